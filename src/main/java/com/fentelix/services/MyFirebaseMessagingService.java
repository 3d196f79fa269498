/*
 * Handles incoming push messages and token refreshes. onMessageReceived takes the title and body
 * from the notification part when present, else from the data map. It then makes sure the channel
 * exists, posts the notification and finally sends a local broadcast. onNewToken stores a
 * refreshed token in AppModel and passes it with the device's ANDROID_ID to CloudFunctions, but
 * only while a user is signed in.
 */
package com.fentelix.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fentelix.R;
import com.fentelix.common.Constants;
import com.fentelix.functions.CloudFunctions;
import com.fentelix.models.AppModel;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Shows each push message as a notification that opens the app, and tells a running MainActivity
 * so its bell gets the dot.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Data-only messages carry the texts in their data.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        String title = notification != null ? notification.getTitle() : remoteMessage.getData().get("title");
        String body = notification != null ? notification.getBody() : remoteMessage.getData().get("body");

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from API 26 on; creating one again with the same id does not add a
        // second channel, so doing it on every message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(Constants.NOTIFICATION_ID,
                    Constants.NOTIFICATION_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(Constants.NOTIFICATION_DESCRIPTION);
            manager.createNotificationChannel(channel);
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes all these notifications share one
        // PendingIntent, refreshed each time; FLAG_IMMUTABLE is required when targeting API 31 and
        // later.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                getPackageManager().getLaunchIntentForPackage(getPackageName()),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The id comes from the clock cast to int, so each message gets its own notification
        // instead of replacing the previous one.
        manager.notify((int) System.currentTimeMillis(), new NotificationCompat.Builder(this, Constants.NOTIFICATION_ID)
                .setSmallIcon(R.drawable.ic_notifications)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .build());

        // Sent after posting; LocalBroadcastManager reaches only receivers registered in this
        // process, so nothing happens when no screen is listening.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(Constants.NOTIFICATION));
    }

    /**
     * Registers the new token for the signed-in user, as MyApplication does at start.
     */
    @Override
    public void onNewToken(@NonNull String token) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // Without a signed-in user there is no uid to store the token under, so the refresh is
        // dropped here.
        if (user == null) return;
        AppModel.getInstance().setUserMobileId(token);
        // ANDROID_ID identifies this install, so the token is recorded per device for the user.
        CloudFunctions.getInstance().updateNotificationSettings(user.getUid(),
                Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID), token, null, null);
    }
}
