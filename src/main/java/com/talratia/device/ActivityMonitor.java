package com.talratia.device;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Watches the app's activities for the device-risk checks once TasClient.startWithConfig (or
 * TasManager.runScan) starts it with the SDK's settings: it keeps the activity in front. One monitor
 * runs at a time; BackgroundRunner stops it at shutdown.
 */
public class ActivityMonitor implements Application.ActivityLifecycleCallbacks {
    private static ActivityMonitor running;

    private Application application;
    private Activity current;

    /** Starts watching with the given settings; false when one already runs or there is no application. */
    public boolean start(Context context, boolean debugMode, int logLevel, boolean verboseLogs, boolean sendReports,
                         boolean useAnalytics, boolean secureMode, String proxyHost, boolean fastMode, int timeoutSeconds) {
        synchronized (ActivityMonitor.class) {
            if (running != null || context == null || !(context.getApplicationContext() instanceof Application)) {
                return false;
            }
            this.application = (Application) context.getApplicationContext();
            application.registerActivityLifecycleCallbacks(this);
            running = this;
            return true;
        }
    }

    /** Stops the running monitor, if any. */
    public static void stop() {
        synchronized (ActivityMonitor.class) {
            if (running != null) {
                running.application.unregisterActivityLifecycleCallbacks(running);
                running.current = null;
                running = null;
            }
        }
    }

    /** The activity in front, or null when none is. */
    public synchronized Activity getCurrentActivity() {
        return current;
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        current = activity;
    }

    @Override
    public synchronized void onActivityPaused(Activity activity) {
        if (current == activity) {
            current = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
