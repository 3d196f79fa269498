package com.fentelix.repositories;

import com.fentelix.models.UserModel;
import com.fentelix.utils.SingleLiveEvent;

import java.util.List;

public class SettingsNotificationsRepository extends BaseRepository {
    final SingleLiveEvent<Boolean> updatedNotifications =new SingleLiveEvent<>();

    /**
     *
     * @return result of the process
     */
    public SingleLiveEvent<Boolean> getUpdatedNotifications(){
        return updatedNotifications;
    }

    /**
     *
     * @param user the user whose settings are updated
     * @param notifyLang language
     * @param notifyStatus set if notifications update
     * @param tokens tokens
     */
    public void updateSettingsNotifications(UserModel user, String notifyLang, String notifyStatus, List<String> tokens) {


        // Both the user's stored tokens and the passed tokens are sent.
        cloudFunctions.updateNotificationSettings(user.getUserId(), notifyLang, notifyStatus, user.getTokens(), tokens).addOnCompleteListener(task -> {
            // The Boolean is posted on success and on failure; on failure the error message is
            // posted as well.
            updatedNotifications.setValue(task.isSuccessful());
            if (!task.isSuccessful() )
                messageLiveEvent.setValue(task.getException().getLocalizedMessage());

        });



    }
}
