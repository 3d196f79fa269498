/*
 * Deletes the document in the users collection keyed by the app-wide user token from AppModel, and
 * reports the outcome through a one-shot event.
 */
package com.fentelix.repositories;

import com.fentelix.models.AppModel;
import com.fentelix.utils.SingleLiveEvent;

public class SettingsRepository extends BaseRepository {
    private final SingleLiveEvent<Boolean> deleteAccount = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> getDeleteAccountLiveEvent() {
        return deleteAccount;
    }

    public void deleteAccount(){
        firebaseFirestore.collection("users/").document(AppModel.getInstance().getUserToken()).delete()
                .addOnCompleteListener(task -> {
                    // The success flag is published in every case; on failure the error text also
                    // goes to messageLiveEvent.
                    deleteAccount.setValue(task.isSuccessful());
                    if (!task.isSuccessful() )
                        messageLiveEvent.setValue(task.getException().getLocalizedMessage());

                });
    }
}
