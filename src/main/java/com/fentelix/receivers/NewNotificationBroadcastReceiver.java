/*
 * Broadcast receiver that forwards every received intent to a single listener as a bare callback,
 * ignoring the intent's action and extras.
 */
package com.fentelix.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fentelix.interfaces.OnNewNotificationReceiveListener;

public class NewNotificationBroadcastReceiver extends BroadcastReceiver {

    private OnNewNotificationReceiveListener onNewNotificationReceiveListener;


    public void setOnNewNotificationReceiveListener(
            OnNewNotificationReceiveListener onNewNotificationReceiveListener) {
        this.onNewNotificationReceiveListener = onNewNotificationReceiveListener;
    }

    public NewNotificationBroadcastReceiver() {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // There is no null check here, so setOnNewNotificationReceiveListener must be called
        // before any broadcast arrives, or onReceive throws NullPointerException.
        onNewNotificationReceiveListener.onNewNotificationReceive();
    }
}
