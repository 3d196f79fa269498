/*
 * Changes the signed-in user's password after re-authenticating with the old one, and sends
 * password-reset emails. Each action reports through its own SingleLiveEvent, and errors go to
 * messageLiveEvent.
 */
package com.fentelix.repositories;

import com.google.firebase.auth.EmailAuthProvider;
import com.fentelix.utils.SingleLiveEvent;

public class PasswordRepository extends BaseRepository {

    final SingleLiveEvent<Boolean> changedPasswordLiveEvent = new SingleLiveEvent<>();
    final SingleLiveEvent<Boolean> forgotPasswordLiveEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> getChangedPasswordLiveEvent() {
        return changedPasswordLiveEvent;
    }

    public SingleLiveEvent<Boolean> getForgotPasswordLiveEvent() {
        return forgotPasswordLiveEvent;
    }

    public void changePassword(String email, String oldPassword, String newPassword) {
        // Requires a signed-in user. Firebase rejects updatePassword without a recent sign-in, so
        // the email and old password are checked first, and the update runs only after that
        // succeeds.
        firebaseAuth.getCurrentUser().reauthenticate(EmailAuthProvider.getCredential(email, oldPassword))
                .addOnCompleteListener(reauthenticate -> {
                    if (reauthenticate.isSuccessful()) {
                        firebaseAuth.getCurrentUser().updatePassword(newPassword).addOnCompleteListener(task -> {
                            if (task.isSuccessful()) {
                                // This event only ever carries true, and either failure reaches
                                // observers only as a message.
                                changedPasswordLiveEvent.setValue(task.isSuccessful());
                            } else
                                messageLiveEvent.setValue(task.getException().getLocalizedMessage());
                        });
                    } else {
                        messageLiveEvent.setValue(reauthenticate.getException().getLocalizedMessage());
                    }
                });
    }

    public void forgotPassword(String email) {
        firebaseAuth.sendPasswordResetEmail(email).addOnCompleteListener(task -> {
            // Unlike changePassword, this event fires on both outcomes, and a message is added on
            // failure.
            forgotPasswordLiveEvent.setValue(task.isSuccessful());
            if (!task.isSuccessful())
                messageLiveEvent.setValue(task.getException().getLocalizedMessage());
        });
    }
}
