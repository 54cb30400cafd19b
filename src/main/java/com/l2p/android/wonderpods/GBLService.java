/*
 * Runs the earphone work as a foreground service: each start command posts the shared
 * notification, calls ServiceUtils.applyMode with 1 and then ServiceUtils.startService, and
 * returns START_STICKY so that the system recreates the service after killing it.
 */
package com.l2p.android.wonderpods;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import util.ServiceUtils;

/**
 * Foreground service that runs while earphones are connected: it reads their battery at once and
 * keeps the scan scheduled. Stopped on disconnect, which also cancels the scans.
 */
public final class GBLService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // This call comes first because a service launched with startForegroundService must call
        // startForeground promptly, or the system stops it.
        startForeground(ServiceUtils.NOTIFICATION_ID, ServiceUtils.buildNotification(this));
        ServiceUtils.applyMode(1, this);
        ServiceUtils.startService(this);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }
}
