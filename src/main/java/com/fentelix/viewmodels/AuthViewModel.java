/*
 * Forwards login, registration, activity results and user saving to one AuthRepository created per
 * view model. Every call returns nothing, and text from the repository reaches the screen through
 * the SingleLiveEvent from getMessageLiveEvent.
 */
package com.fentelix.viewmodels;

import android.content.Intent;

import androidx.lifecycle.ViewModel;

import com.fentelix.repositories.AuthRepository;
import com.fentelix.utils.SingleLiveEvent;

import java.util.HashMap;

public class AuthViewModel extends ViewModel {

    private final AuthRepository authRepository;

    public AuthViewModel() {
        this.authRepository = new AuthRepository();
    }

    public SingleLiveEvent<String> getMessageLiveEvent() {
        return authRepository.getMessageLiveEvent();
    }

    public void loginUser(String email, String password) {
        authRepository.loginUser(email, password);
    }

    public void registerUser(String email, String password) {
        authRepository.registerUser(email, password);
    }

    /**
     * Hands the request code, result code and Intent to the repository exactly as received; the
     * view model inspects none of them.
     */
    public void onResultFromActivity(int requestCode, int resultCode, Intent data) {
        authRepository.onResultFromActivity(requestCode, resultCode, data);
    }

    /**
     * isSocial is passed through unchanged; the repository decides how it alters the save.
     */
    public void saveUser(String userId, HashMap<String, Object> userInfo, boolean isSocial) {
        authRepository.saveUser(userId, userInfo, isSocial);
    }

}
