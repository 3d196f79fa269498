/*
 * Lets the user opt out of notification types. Five switches are keyed by type id: they are
 * labelled from the notification types list, set from the user's excluded list, and read back on
 * Save. Save stays disabled until user data arrives, because save() sends the stored userModel
 * along with the device's ANDROID_ID, the stored mobile id and the ids of the switches that are
 * off. The save result comes back through one view-model observer and errors through another.
 */
package com.fentelix.activities;

import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;

import com.fentelix.R;
import com.fentelix.base.BaseActivity;
import com.fentelix.common.Constants;
import com.fentelix.databinding.ActivityNotificationsBinding;
import com.fentelix.functions.AlertFunctions;
import com.fentelix.functions.ToolbarFunctions;
import com.fentelix.models.NotificationTypeModel;
import com.fentelix.models.UserModel;
import com.fentelix.viewmodels.NotificationsViewModel;
import com.fentelix.viewmodels.SettingsNotificationsViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Per-type notification opt-out: a switch per type, on unless the user's excludedNotifications
 * lists it; Save sends the types switched off.
 */
public class SettingsNotificationsActivity extends BaseActivity {

    private ActivityNotificationsBinding binding;
    private SettingsNotificationsViewModel settingsNotificationsViewModel;
    /** Notification type id (as the backend sends it) to its switch. */
    private final Map<String, SwitchCompat> switches = new LinkedHashMap<>();
    /**
     * The last user snapshot received. It stays null until the settings user LiveData first emits,
     * which is why Save starts disabled.
     */
    private UserModel userModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // "newPost" is a WordPress article, "newFacebookPost" a post.
        switches.put(Constants.NEW_FACEBOOK_POST, binding.newPostSwitch);
        // The LinkedHashMap's insertion order fixes both the order in which switches are set and
        // the order of ids in the excluded list that is sent.
        switches.put(Constants.NEW_POST, binding.newArticleSwitch);
        switches.put(Constants.NEW_VIDEO, binding.newVideoSwitch);
        switches.put(Constants.NEW_COURSE, binding.newCourseSwitch);
        switches.put(Constants.LIVE_STREAM, binding.liveStreamSwitch);

        settingsNotificationsViewModel = new ViewModelProvider(this).get(SettingsNotificationsViewModel.class);

        ToolbarFunctions toolbarFunctions = new ToolbarFunctions(this, true);
        toolbarFunctions.setupTitle(getString(R.string.main_toolbar_notifications), true);
        toolbarFunctions.setupActionStart();

        // Save needs the user; it is enabled once the user's data has arrived.
        binding.saveButtonView.setEnabled(false);
        binding.saveButtonView.setOnClickListener(v -> save());
        subscribeToObservers();
    }

    private void subscribeToObservers() {
        // Switch labels in the app language, from the same types list the notifications screen
        // uses.
        new ViewModelProvider(this).get(NotificationsViewModel.class).getNotificationTypeLiveData().observe(this, types -> {
            // Types whose id has no switch are skipped, and switches with no matching type keep
            // their layout text. Any language other than "en" gets the Arabic label.
            for (NotificationTypeModel type : types) {
                SwitchCompat typeSwitch = switches.get(type.getId());
                if (typeSwitch != null)
                    typeSwitch.setText(appModel.getLanguage().equals("en") ? type.getEn() : type.getAr());
            }
        });

        getNotificationSettingsUserLiveData().observe(this, user -> {
            userModel = user;
            List<String> excluded = user.getExcludedNotifications();
            // A null excluded list turns every switch on; otherwise each switch is on unless its
            // id is listed. Example: a list holding only the NEW_POST id leaves just the article
            // switch off.
            for (Map.Entry<String, SwitchCompat> entry : switches.entrySet())
                entry.getValue().setChecked(excluded == null || !excluded.contains(entry.getKey()));
            // Each emission re-applies the switches and re-enables Save, which overwrites any
            // toggles the user has not saved.
            binding.saveButtonView.setEnabled(true);
        });

        settingsNotificationsViewModel.getUpdatedNotifications().observe(this, success -> {
            // Runs for both true and false results, and only true shows the confirmation.
            setLoading(false);
            if (success)
                AlertFunctions.showAlert(this, getString(R.string.notifications_settings_saved));
        });

        // A null or empty message falls back to the generic error text.
        settingsNotificationsViewModel.getResponseErrorLiveEvent().observe(this, message ->
                AlertFunctions.showWarningAlert(this, message == null || message.isEmpty() ? getString(R.string.something_went_wrong) : message));
    }

    private void save() {
        // Collects, in map order, the id of each switch that is off. With every switch on, an
        // empty list is sent.
        List<String> excluded = new ArrayList<>();
        for (Map.Entry<String, SwitchCompat> entry : switches.entrySet())
            if (!entry.getValue().isChecked())
                excluded.add(entry.getKey());
        // Disables Save and shows the progress view until the updated-notifications result comes
        // back.
        setLoading(true);
        // The parameters are (user, token key = this install's ANDROID_ID, FCM token, excluded
        // types); the list is never null.
        settingsNotificationsViewModel.updateSettingsNotifications(userModel,
                Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID),
                appModel.getUserMobileId(), excluded);
    }

    /**
     * Save is enabled exactly when the screen is not loading.
     */
    private void setLoading(boolean loading) {
        binding.saveButtonView.setEnabled(!loading);
        binding.loadingProgressView.loadingProgressView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
