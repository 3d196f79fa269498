/*
 * Callback contract handing one clicked NotificationModel to its implementer.
 */
package com.fentelix.interfaces;

import com.fentelix.models.NotificationModel;

public interface OnNotificationClickListener {
    void onNotificationClick(NotificationModel notificationModel);
}
