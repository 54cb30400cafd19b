/*
 * Hooks into the platform notification listener: binding is delegated to the base class, while
 * posted and removed notifications are received and ignored, so nothing is stored or forwarded.
 */
package com.l2p.android.wonderpods.media;

import android.content.Intent;
import android.os.IBinder;
import android.service.notification.StatusBarNotification;

public final class NotificationListenerService extends android.service.notification.NotificationListenerService {
    @Override
    final public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    final public void onNotificationPosted(StatusBarNotification statusBarNotification) { }

    @Override
    final public void onNotificationRemoved(StatusBarNotification statusBarNotification) { }
}
