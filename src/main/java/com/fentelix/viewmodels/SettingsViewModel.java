/*
 * Deletes an account through a repository. deleteAccount takes no arguments, and its result is a
 * Boolean on getDeleteAccountLiveEvent, while repository messages come through
 * getResponseErrorLiveEvent.
 */
package com.fentelix.viewmodels;

import androidx.lifecycle.ViewModel;

import com.fentelix.repositories.SettingsRepository;
import com.fentelix.utils.SingleLiveEvent;

public class SettingsViewModel extends ViewModel {

    private final SettingsRepository settingsRepository;

    public SettingsViewModel() {
        this.settingsRepository = new SettingsRepository();
    }

    public SingleLiveEvent<Boolean> getDeleteAccountLiveEvent() {
        return settingsRepository.getDeleteAccountLiveEvent();
    }

    public SingleLiveEvent<String> getResponseErrorLiveEvent() {
        return settingsRepository.getMessageLiveEvent();
    }

    public void deleteAccount() {
        settingsRepository.deleteAccount();
    }

}
