/*
 * Hosts the main screen: a bottom bar with five tabs, each backed by a fragment kept in one
 * container and switched by hiding and showing rather than replacing. loadFragment is the single
 * path for a tab change: the bar's listener and the initial home load both go through it, and it
 * also sets the toolbar icons for that tab. The toolbar's end and settings actions are routed back
 * here and act according to the selected tab. A local broadcast marks that a notification arrived,
 * and the newNotification flag keeps home's bell icon in step with it.
 */
package com.fentelix.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.auth.FirebaseAuth;
import com.fentelix.R;
import com.fentelix.base.BaseActivity;
import com.fentelix.databinding.ActivityMainBinding;
import com.fentelix.fragments.ActivitiesFragment;
import com.fentelix.fragments.ArticlesCategoriesFragment;
import com.fentelix.fragments.CoursesFragment;
import com.fentelix.fragments.HelpBottomSheetFragment;
import com.fentelix.fragments.HomeFragment;
import com.fentelix.fragments.VideosCategoriesFragment;
import com.fentelix.functions.CloudFunctions;
import com.fentelix.functions.ToolbarFunctions;
import com.fentelix.functions.ToolbarOnClickListener;
import com.fentelix.interfaces.OnNewNotificationReceiveListener;
import com.fentelix.models.AppModel;
import com.fentelix.receivers.NewNotificationBroadcastReceiver;

public class MainActivity extends BaseActivity implements OnNewNotificationReceiveListener, ToolbarOnClickListener.ActionEndClickListener, ToolbarOnClickListener.ActionSettingsClickListener {

    private ActivityMainBinding binding;
    private ToolbarFunctions toolbarFunctions;
    /**
     * String form of the bar item id of the tab now shown; loadFragment hides the fragment with
     * this tag on the next switch, and it is saved across recreation.
     */
    private String lastActiveFragmentTag;
    /**
     * Set by notificationReceiver and cleared when notifications are opened; it decides which bell
     * icon home gets in loadFragment.
     */
    private boolean newNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        setupNotificationReceiver();

        // After a recreation the tab fragments come back with the saved state: the one that was
        // shown is hidden when home loads, then selected again so the bar and toolbar follow it.
        String restoredTag = savedInstanceState == null ? null : savedInstanceState.getString("fragment_tag");
        lastActiveFragmentTag = restoredTag;
        init();
        setup();
        // Tags are String.valueOf(item id), so parseInt gives the id back; selecting it fires the
        // bar's listener, which runs loadFragment for that tab.
        if (restoredTag != null) binding.bottomAppBar.setSelectedItemId(Integer.parseInt(restoredTag));
    }

    private void setupNotificationReceiver() {
        NewNotificationBroadcastReceiver notificationBroadcastReceiver = new NewNotificationBroadcastReceiver();
        notificationBroadcastReceiver.setOnNewNotificationReceiveListener(this);
    }

    private void init() {
        toolbarFunctions = new ToolbarFunctions(this, true);
    }

    private void setup() {
        setupBottomView();
        // Home is loaded directly at start with the home title string, so its toolbar gets the
        // settings action through the title match in setupToolbar.
        loadFragment(R.id.homeFragment, getString(R.string.main_home_title));
    }

    private void setupBottomView() {
        binding.bottomAppBar.setOnNavigationItemSelectedListener(item -> {
            // The condensed title becomes the toolbar title, and setupToolbar compares it with the
            // home and academy strings, so those items' condensed titles must equal those strings.
            loadFragment(item.getItemId(), item.getTitleCondensed().toString());
            return true;
        });
    }

    private void setupToolbar(int actionEndDrawable, int actionSettingsDrawable, String title) {
        // Change Toolbar texts
        toolbarFunctions.setupTitle(title, true);
        // The settings action is shown only when the title text equals the home or academy title;
        // every other tab hides it.
        toolbarFunctions.setupActionSettings(this, actionSettingsDrawable,
                title.contentEquals(getResources().getString(R.string.main_home_title)) || title.contentEquals(getResources().getString(R.string.main_academy_title)));
        // A zero drawable means the tab has no end action; only the activities tab passes zero.
        if (actionEndDrawable == 0) toolbarFunctions.changeVisibilityActionEnd(false);
        else toolbarFunctions.setupActionEnd(this, actionEndDrawable, true);
    }

    private void loadFragment(int fragmentId, String title) {
        // The menu item id doubles as the fragment tag, e.g. an id of 42 gives the tag "42".
        String tag = String.valueOf(fragmentId);

        Fragment existingFragment = getSupportFragmentManager().findFragmentByTag(tag);

        // Defaults are search and settings icons; videos and articles keep them, the other cases
        // override one or both.
        int actionEndDrawable = R.drawable.ic_search, actionSettingsDrawable = R.drawable.ic_settings;

        switch (fragmentId) {
            case R.id.homeFragment:
                // A fragment already found under this tag is reused, so each tab keeps its state
                // between switches.
                if (existingFragment == null)
                    existingFragment = new HomeFragment();

                actionEndDrawable = newNotification ? R.drawable.ic_notification_dot : R.drawable.ic_notifications;
                break;
            case R.id.academyFragment:
                if (existingFragment == null)
                    existingFragment = new CoursesFragment();

                actionEndDrawable = R.drawable.ic_support;
                actionSettingsDrawable = R.drawable.ic_info;
                break;
            case R.id.videosFragment:
                if (existingFragment == null)
                    existingFragment = new VideosCategoriesFragment();
                break;
            case R.id.activitiesFragment:
                if (existingFragment == null)
                    existingFragment = new ActivitiesFragment();

                actionEndDrawable = 0;
                break;
            case R.id.articlesFragment:
                if (existingFragment == null)
                    existingFragment = new ArticlesCategoriesFragment();
                break;
        }
        // An id outside these cases leaves this null, and existingFragment.isAdded() below would
        // then throw.

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Reselecting the same tab hides and shows the same fragment in one transaction, leaving
        // it visible.
        if (lastActiveFragmentTag != null) {
            Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(lastActiveFragmentTag);
            if (currentFragment != null)
                fragmentTransaction.hide(currentFragment);
        }
        if (!existingFragment.isAdded()) {
            // Added with its tag the first time so later findFragmentByTag calls return it.
            fragmentTransaction.add(R.id.fragment_container, existingFragment, tag);
        } else {
            fragmentTransaction.show(existingFragment);
        }
        fragmentTransaction.commit();
        // Updated after commit so the next switch hides this tab.
        lastActiveFragmentTag = tag;
        setupToolbar(actionEndDrawable, actionSettingsDrawable, title);
    }

    @Override
    public void onBackPressed() {
        // Back from any other tab returns to home first; only back on home leaves the activity.
        if (binding.bottomAppBar.getSelectedItemId() != R.id.homeFragment)
            binding.bottomAppBar.setSelectedItemId(R.id.homeFragment);
        else super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate, so a recreation shows the same tab.
        outState.putString("fragment_tag", lastActiveFragmentTag);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so a "notification" broadcast is handled
        // only while the activity is started.
        LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver, new IntentFilter("notification"));
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver);
    }

    private final BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Home's bell shows the dotted variant, now or when home is shown again, until
            // toolbarOnActionEndClick restores the plain icon when notifications are opened.
            newNotification = true;
            // The end action belongs to whichever tab is shown, so the icon is only swapped on
            // home; otherwise loadFragment picks the dotted icon when home is next loaded.
            if (binding.bottomAppBar.getSelectedItemId() == R.id.homeFragment)
                toolbarFunctions.changeDrawableActionEnd(R.drawable.ic_notification_dot);
            Log.d("DEVLOG", "onNewNotificationReceive: received new notification");
        }
    };

    @Override
    public void onNewNotificationReceive() {
    }

    @Override
    public void toolbarOnActionEndClick() {
        // The end action depends on the selected tab; the activities tab has no end action, so it
        // has no branch here.
        if (binding.bottomAppBar.getSelectedItemId() == R.id.homeFragment) {
            navigationHandler.toNotificationsActivity(this);
            newNotification = false;
            toolbarFunctions.setupActionEnd(this, R.drawable.ic_notifications, true);
        }

        else if (binding.bottomAppBar.getSelectedItemId() == R.id.academyFragment)
            new HelpBottomSheetFragment().show(getSupportFragmentManager(), "");

        else if (binding.bottomAppBar.getSelectedItemId() == R.id.videosFragment)
            navigationHandler.toSearchVideosActivity();
        else if (binding.bottomAppBar.getSelectedItemId() == R.id.articlesFragment)
            navigationHandler.toSearchPostsActivity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every resume the current user's uid, the device ANDROID_ID and the stored mobile id
        // are sent through updateNotificationSettings.
        CloudFunctions.getInstance().updateNotificationSettings(FirebaseAuth.getInstance().getCurrentUser().getUid(), Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID), AppModel.getInstance().getUserMobileId(), null, null);
    }

    @Override
    public void toolbarOnActionSettingsEndClick() {
        // On home the settings action opens settings; on academy the same slot shows the info icon
        // and opens the about-academy HTML text.
        if (binding.bottomAppBar.getSelectedItemId() == R.id.homeFragment)
            navigationHandler.toSettingsActivity(this);
        else if (binding.bottomAppBar.getSelectedItemId() == R.id.academyFragment)
            navigationHandler.toTextActivity(getString(R.string.about_academy), appModel.getAboutAcademyHtml());
    }
}
