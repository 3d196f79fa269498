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
     * @param tokenKey key of the current token
     * @param token current token
     * @param excludedNotifications notification types to exclude
     */
    public void updateSettingsNotifications(UserModel user, String tokenKey, String token, List<String> excludedNotifications) {


        // The user's stored tokens and the list of excluded notification types are sent.
        cloudFunctions.updateNotificationSettings(user.getUserId(), tokenKey, token, user.getTokens(), excludedNotifications).addOnCompleteListener(task -> {
            // The Boolean is posted on success and on failure; on failure the error message is
            // posted as well.
            updatedNotifications.setValue(task.isSuccessful());
            if (!task.isSuccessful() )
                messageLiveEvent.setValue(task.getException().getLocalizedMessage());

        });



    }
}
