package com.talratia.taz.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the device-risk SDK's background service (com.talratia.taz.service), which no served
 * package gives: its periodic checks run in the SDK's native library, which can't be had, so a start
 * ends at once. It runs as a plain service, not a scheduled job.
 */
public class TasService extends Service {
    public static boolean useJobService(Context context) {
        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
