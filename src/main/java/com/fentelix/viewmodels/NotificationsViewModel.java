/*
 * Starts loading as soon as it is built: the constructor asks the repository first for the
 * notification types and then for the notifications. Screens read both lists through the two
 * LiveData getters.
 */
package com.fentelix.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.fentelix.models.NotificationModel;
import com.fentelix.models.NotificationTypeModel;
import com.fentelix.repositories.NotificationsRepository;

import java.util.List;

public class NotificationsViewModel extends ViewModel {

    private final NotificationsRepository notificationsRepository;

    public NotificationsViewModel() {
        this.notificationsRepository = new NotificationsRepository();
        // Both loaders are private and run only here, once per view model instance, so no public
        // method reloads either list.
        getNotificationTypes();
        getNotifications();
    }

    public LiveData<List<NotificationModel>> getNotificationsLiveData() {
        return notificationsRepository.getNotificationsLiveData();
    }

    public LiveData<List<NotificationTypeModel>> getNotificationTypeLiveData() {
        return notificationsRepository.getNotificationTypeLiveData();
    }

    private void getNotifications() {
        notificationsRepository.getNotifications();
    }

    private void getNotificationTypes() {
        notificationsRepository.requestNotificationTypesList();
    }

}
