package SelvoFen.lifecycle;

import SelvoFen.appstate.AppState;
import SelvoFen.appstate.AppStateListener;

import android.app.Activity;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Tells the session timeout whether the app's session UI is in use: an activity that hosts the
 * session has registered and the app is in the foreground. Foreground and background changes
 * come from the StateMonitor it wraps.
 */
public class AppVisibilityMonitor {
    public final StateMonitor stateMonitor;
    public final Set<Activity> activities = new CopyOnWriteArraySet<>();

    public AppVisibilityMonitor(StateMonitor stateMonitor) {
        this.stateMonitor = stateMonitor;
    }

    public void addListener(AppStateListener listener) {
        stateMonitor.addListener(listener);
    }

    public void start() {
        stateMonitor.start();
    }

    public void register(Activity activity) {
        activities.add(activity);
    }

    public void unregister(Activity activity) {
        activities.remove(activity);
    }

    public boolean isActive() {
        return !activities.isEmpty() && stateMonitor.getState() == AppState.FOREGROUND;
    }
}
