/*
 * Argument-free signal that a new notification has arrived.
 */
package com.fentelix.interfaces;

public interface OnNewNotificationReceiveListener {
    void onNewNotificationReceive();

}
