/*
 * Exposes notification types and text content held by a repository. requestTexts starts a fetch
 * for the texts only, so no method here asks for the notification-type list, which
 * getNotificationTypeLiveData simply passes on.
 */
package com.fentelix.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.fentelix.models.NotificationTypeModel;
import com.fentelix.models.TextsModel;
import com.fentelix.repositories.BaseRepository;

import java.util.List;

public class BaseViewModel extends ViewModel {

    private final BaseRepository baseRepository;

    public BaseViewModel() {
        this.baseRepository = new BaseRepository();
    }

    public LiveData<List<NotificationTypeModel>> getNotificationTypeLiveData() {
        return baseRepository.getNotificationTypeLiveData();
    }

    public LiveData<TextsModel> getTextsLiveData() {
        return baseRepository.getTextsLiveData();
    }

    public void requestTexts() {
        baseRepository.requestTexts();
    }

}
