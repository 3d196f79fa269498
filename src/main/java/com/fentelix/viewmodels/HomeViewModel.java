package com.fentelix.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.fentelix.models.BaseModel;
import com.fentelix.repositories.HomeRepository;
import com.fentelix.utils.SingleLiveEvent;

/**
 * Its repository starts loading when it is created; the view model only exposes the repository's
 * data and message event.
 */
public class HomeViewModel extends ViewModel {

    private final HomeRepository homeRepository;

    public HomeViewModel() {
        this.homeRepository = new HomeRepository();
    }

    public LiveData<BaseModel> getTodayModelLiveData() {
        return homeRepository.getTodayModelLiveData();
    }

    public SingleLiveEvent<String> getMessageLiveEvent() {
        return homeRepository.getMessageLiveEvent();
    }

}
