/*
 * Handles password change and password reset requests through one repository. Each call returns
 * nothing. Each request has its own Boolean SingleLiveEvent, while repository messages share one
 * String event.
 */
package com.fentelix.viewmodels;

import androidx.lifecycle.ViewModel;

import com.fentelix.repositories.PasswordRepository;
import com.fentelix.utils.SingleLiveEvent;

public class PasswordViewModel extends ViewModel {

    private final PasswordRepository passwordRepository;

    public PasswordViewModel() {
        this.passwordRepository = new PasswordRepository();
    }

    public SingleLiveEvent<Boolean> getChangedPasswordLiveEvent() {
        return passwordRepository.getChangedPasswordLiveEvent();
    }

    public SingleLiveEvent<Boolean> getForgotPasswordLiveEvent() {
        return passwordRepository.getForgotPasswordLiveEvent();
    }

    /**
     * Exposes the repository's getMessageLiveEvent under a different name.
     */
    public SingleLiveEvent<String> getResponseErrorLiveEvent() {
        return passwordRepository.getMessageLiveEvent();
    }

    /**
     * All three values go to the repository unchecked here.
     */
    public void changePassword(String email, String oldPassword, String newPassword) {
        passwordRepository.changePassword(email, oldPassword, newPassword);
    }

    /**
     * The email is the only input for this request.
     */
    public void forgotPassword(String email) {
        passwordRepository.forgotPassword(email);
    }

}
