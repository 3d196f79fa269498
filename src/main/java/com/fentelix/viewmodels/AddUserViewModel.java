/*
 * Passes a picture, its extension and a name to a repository for upload. uploadUserInfo returns
 * nothing, and the repository's Boolean answer reaches the screen through the SingleLiveEvent from
 * getUploadedDataLiveEvent.
 */
package com.fentelix.viewmodels;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import com.fentelix.repositories.AddUserRepository;
import com.fentelix.utils.SingleLiveEvent;

public class AddUserViewModel extends ViewModel {

    private final AddUserRepository addUserRepository;

    public AddUserViewModel() {
        this.addUserRepository = new AddUserRepository();
    }

    public SingleLiveEvent<Boolean> getUploadedDataLiveEvent() {
        return addUserRepository.getUploadedDataLiveEvent();
    }

    public void uploadUserInfo(Uri image, String imageExtension, String name) {
        addUserRepository.uploadUserInfo(image, imageExtension, name);
    }

}
