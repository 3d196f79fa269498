/*
 * Saves notification settings through a repository. updateSettingsNotifications passes along a
 * user, a token key, a token and a list of excluded notifications. The outcome comes back as a
 * Boolean SingleLiveEvent, and repository messages arrive through a String one.
 */
package com.fentelix.viewmodels;

import androidx.lifecycle.ViewModel;

import com.fentelix.models.UserModel;
import com.fentelix.repositories.SettingsNotificationsRepository;
import com.fentelix.utils.SingleLiveEvent;

import java.util.List;

public class SettingsNotificationsViewModel extends ViewModel {

    private final SettingsNotificationsRepository settingsNotificationsRepository;

    public SettingsNotificationsViewModel() {
        this.settingsNotificationsRepository = new SettingsNotificationsRepository();
    }

    public SingleLiveEvent<Boolean> getUpdatedNotifications() {
        return settingsNotificationsRepository.getUpdatedNotifications();
    }

    /**
     * Exposes the repository's getMessageLiveEvent under a different name.
     */
    public SingleLiveEvent<String> getResponseErrorLiveEvent() {
        return settingsNotificationsRepository.getMessageLiveEvent();
    }

    public void updateSettingsNotifications(UserModel userModel, String tokenKey, String token, List<String> excludedNotifications) {
        settingsNotificationsRepository.updateSettingsNotifications(userModel, tokenKey, token, excludedNotifications);
    }
}
