package com.talratia.monitor.web;

import android.content.Context;

import com.talratia.device.ActivityMonitor;
import com.talratia.tas.atasImpl;

/**
 * Runs the SDK's shutdown off the caller's thread (TasClient.shutdown, TasManager.initializeContext):
 * the activity monitor stops and the periodic service follows the saved settings again.
 */
public class BackgroundRunner {
    public static void startTask(final Context context) {
        final Context appContext = context.getApplicationContext();
        new Thread() {
            @Override
            public void run() {
                ActivityMonitor.stop();
                atasImpl.updateService(appContext);
            }
        }.start();
    }
}
