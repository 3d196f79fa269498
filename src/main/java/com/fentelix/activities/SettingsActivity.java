/*
 * Builds the settings screen from values stored in appModel and from the current Firebase user,
 * and wires each row to a screen, a bottom sheet or an immediate action. The profile header is
 * drawn once and redrawn on each user LiveData emission. The subscription line is drawn once and
 * redrawn only when the restore sheet reports success through onSubscribeDone. Log out resets the
 * chat session and the local login state, then opens the sign-in screen and finishes.
 */
package com.fentelix.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;
import com.fentelix.BuildConfig;
import com.fentelix.R;
import com.fentelix.base.BaseActivity;
import com.fentelix.databinding.ActivitySettingsBinding;
import com.fentelix.fragments.ChangeLanguageBottomSheet;
import com.fentelix.fragments.DeleteAccountBottomSheetFragment;
import com.fentelix.fragments.FeedbackBottomSheetFragment;
import com.fentelix.fragments.SettingsRestoreBottomSheetFragment;
import com.fentelix.functions.AlertFunctions;
import com.fentelix.functions.ToolbarFunctions;
import com.fentelix.interfaces.OnSubscriptionListeners;
import com.revenuecat.purchases.EntitlementInfo;

import java.util.Map;

import im.crisp.sdk.Crisp;

/**
 * Account and app settings: profile header, subscription, notifications, language, dark mode,
 * password, feedback, log out, delete account and the app version.
 */
public class SettingsActivity extends BaseActivity implements OnSubscriptionListeners {

    private ActivitySettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ToolbarFunctions toolbarFunctions = new ToolbarFunctions(this, true);
        toolbarFunctions.setupTitle(getString(R.string.settings_title), true);
        toolbarFunctions.setupActionStart();

        // BaseActivity stores each user snapshot in AppModel before posting it, so both read the
        // same values.
        showUser();
        getUserLiveData().observe(this, user -> showUser());
        showSubscription();
        binding.versionTextView.setText(getString(R.string.settings_version, BuildConfig.VERSION_NAME));

        // Password sign-in only: social accounts have no password to change.
        boolean passwordUser = false;
        // Checks every linked provider, and any one with id "password" shows the row, so an
        // account that links both a password and a social provider still gets it. With no
        // signed-in user the row stays hidden.
        FirebaseUser user = firebaseAuth.getCurrentUser();
        if (user != null)
            for (UserInfo userInfo : user.getProviderData())
                passwordUser |= "password".equals(userInfo.getProviderId());
        binding.changePassTextView.setVisibility(passwordUser ? View.VISIBLE : View.GONE);

        // Set before the listener is attached, so showing the saved state does not trigger a mode
        // change.
        binding.changeModeSwitch.setChecked(appModel.isDarkMode());
        binding.changeModeSwitch.setOnCheckedChangeListener((button, checked) -> {
            // Saved and applied app-wide (which recreates the activity), as the article screen does.
            appModel.changeMode(checked);
            AppCompatDelegate.setDefaultNightMode(checked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        });

        binding.changeProfileCardView.setOnClickListener(v -> navigationHandler.toEditUserInfoActivity());
        binding.subscriptionLinearLayout.setOnClickListener(v -> {
            // Only subscribed users open the subscription details, and for anyone else the tap
            // does nothing.
            if (appModel.isUserSubscribed())
                navigationHandler.toSubscribedActivity();
        });
        // The restore sheet receives this activity and reports back through onSubscribeDone. The
        // other sheets are shown with an empty tag.
        binding.restorePurchaseTextView.setOnClickListener(v -> new SettingsRestoreBottomSheetFragment().show(getSupportFragmentManager(), this));
        binding.notificationsTextView.setOnClickListener(v -> navigationHandler.toSettingsNotificationsActivity());
        binding.languageLayout.setOnClickListener(v -> new ChangeLanguageBottomSheet().show(getSupportFragmentManager(), ""));
        binding.changePassTextView.setOnClickListener(v -> navigationHandler.toChangePasswordActivity());
        binding.feedbackTextView.setOnClickListener(v -> new FeedbackBottomSheetFragment().show(getSupportFragmentManager(), ""));
        binding.deleteAccountTextView.setOnClickListener(v -> new DeleteAccountBottomSheetFragment().show(getSupportFragmentManager(), ""));
        binding.logoutTextView.setOnClickListener(v -> {
            // As the delete-account sheet ends the session after deleting.
            Crisp.Session.reset();
            // Local state is cleared before navigating, and finish() removes settings so that Back
            // cannot return to it after logout.
            appModel.logout();
            navigationHandler.toAuthActivity(true);
            finish();
        });
    }

    /**
     * Reads from appModel rather than from the emitted value, so the first call in onCreate and
     * later emissions draw the same fields. Glide shows the avatar placeholder while the image
     * loads.
     */
    private void showUser() {
        binding.nameTextView.setText(appModel.getUserFullName());
        binding.emailTextView.setText(appModel.getUserEmail());
        Glide.with(this).load(appModel.getUserProfileUrl()).placeholder(R.drawable.ic_avatar).into(binding.profileImageView);
    }

    private void showSubscription() {
        // Reflects only the stored flag, and the screen changes only when this method is called
        // again.
        binding.subscriptionStatusTextView.setText(appModel.isUserSubscribed() ? R.string.settings_subscribed : R.string.settings_not_subscribed);
    }

    /** From the restore sheet: a restore updates the stored subscription state. */
    @Override
    public void onSubscribeDone(boolean status, String error) {
        // On failure the sheet's error text is shown as a warning, and on success the stored state
        // is read again.
        if (status)
            showSubscription();
        else
            AlertFunctions.showWarningAlert(this, error);
    }

    /**
     * Does nothing on this screen.
     */
    @Override
    public void onBuyDone(Map<String, EntitlementInfo> activeEntitlements) {
    }
}
