package com.talratia.taz.service;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the device-risk SDK's job scheduling (com.talratia.taz.service), which no served package
 * gives: a scheduled job starts the service once; cancelling stops it.
 */
public final class ServiceScheduler {
    private static Class<?> scheduled;

    private ServiceScheduler() {
    }

    public static synchronized void scheduleJob(Context context, Class<?> serviceClass, long intervalMillis) {
        scheduled = serviceClass;
        context.startService(new Intent(context, serviceClass));
    }

    public static synchronized void cancelJob(Context context) {
        if (scheduled != null) {
            context.stopService(new Intent(context, scheduled));
            scheduled = null;
        }
    }
}
