/*
 * Shows the user's notifications: the view model supplies notification types and the notifications
 * through two LiveData streams, the adapter renders both, and a click is routed to a screen by the
 * notification's type string. The activity is its own click listener, passed to the adapter in
 * init.
 */
package com.fentelix.activities;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.fentelix.R;
import com.fentelix.adapters.NotificationsAdapter;
import com.fentelix.base.BaseActivity;
import com.fentelix.databinding.ActivityMainNotificationsBinding;
import com.fentelix.functions.ToolbarFunctions;
import com.fentelix.interfaces.OnNotificationClickListener;
import com.fentelix.models.NotificationModel;
import com.fentelix.viewmodels.NotificationsViewModel;


public class NotificationsActivity extends BaseActivity implements OnNotificationClickListener {

    private ActivityMainNotificationsBinding notificationBinding;
    private NotificationsViewModel notificationsViewModel;
    private NotificationsAdapter notificationsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applies the slide-in animation pair when this screen opens.
        overridePendingTransition(R.anim.slide_left_enter_transition, R.anim.slide_left_exit_transition);
        notificationBinding = ActivityMainNotificationsBinding.inflate(getLayoutInflater());
        View view = notificationBinding.getRoot();
        setContentView(view);

        init();
        setup();
    }

    private void init() {
        notificationsViewModel = new ViewModelProvider(this).get(NotificationsViewModel.class);
        notificationsAdapter = new NotificationsAdapter(this, this);
    }

    private void setup() {
        notificationBinding.notificationsRecyclerView.setAdapter(notificationsAdapter);
        setupToolbar();
        subscribeToObservers();
    }

    private void setupToolbar() {
        ToolbarFunctions toolbarFunctions = new ToolbarFunctions(this, true);
        toolbarFunctions.setupTitle(getString(R.string.main_toolbar_notifications), true);
        toolbarFunctions.setupActionStart();
    }

    private void subscribeToObservers() {
        // Types reach the adapter separately from the notifications, and either may arrive first.
        notificationsViewModel.getNotificationTypeLiveData().observe(this, notificationTypes -> notificationsAdapter.setNotificationTypesList(notificationTypes));

        notificationsViewModel.getNotificationsLiveData().observe(this, notificationModels -> {
            // The progress view is hidden on the first emission, even if the list is empty.
            notificationBinding.progressView.setVisibility(View.GONE);
            notificationsAdapter.setNotificationModels(notificationModels);
        });
    }

    @Override
    public void onNotificationClick(NotificationModel notificationModel) {
        // "newVideo" opens video details with the timestamp formatted by
        // VideoDetailsActivity.dateFormat, "newPost" opens the article, "newFacebookPost" opens
        // the URL in a custom tab; any other type does nothing.
        switch (notificationModel.getType()) {
            case "newVideo":
                navigationHandler.toVideoDetailsActivity(getString(R.string.app_name), notificationModel.getVideoId(), notificationModel.getTitle(), VideoDetailsActivity.dateFormat().format(notificationModel.getTimestamp()), "");
                break;
            case "newPost":
                // Post ids are held as strings and parsed, e.g. "512" becomes 512; a non-numeric
                // id throws NumberFormatException.
                navigationHandler.toArticleDetailsActivity(Integer.parseInt(notificationModel.getPostId()));
                break;
            case "newFacebookPost":
                functions.openCustomTab(this, notificationModel.getUrl());
                break;
        }
    }
}
