package SelvoFen.lifecycle;

import android.app.Application;

/**
 * Creates the monitor that tells the session timeout when the app goes to the foreground or the
 * background.
 */
public final class LifecycleMonitors {
    public static AppVisibilityMonitor create(Application application) {
        return new AppVisibilityMonitor(new AppStateMonitor(application));
    }
}
