/*
 * Tracks whether the app is in the foreground or the background and passes each change on to
 * registered listeners. Three hooks drive the state. An activity starting moves it to FOREGROUND,
 * while a trim-memory callback at level 20 or higher, or a screen-off broadcast, moves it to
 * BACKGROUND. Each hook calls moveToForeground or moveToBackground, which update the shared state
 * field and then notify the CompositeListener. None of the hooks fire until start registers them
 * with the Application, and stop removes them again.
 */
package SelvoFen.lifecycle;

import javax.annotation.Nonnull;
import androidx.annotation.RestrictTo;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.concurrent.atomic.AtomicBoolean;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class AppStateMonitor implements StateMonitor {
    public static final String TAG = "AppStateMonitor";
    @Nonnull
    public final CompositeListener listeners = new CompositeListener();
    @Nonnull
    public final Application.ActivityLifecycleCallbacks activityCallbacks = new ActivityCallbacks();
    @Nonnull
    public final ComponentCallbacks2 trimMemoryCallbacks = new TrimMemoryCallbacks();
    @Nonnull
    public final BroadcastReceiver screenOffReceiver = new ScreenOffReceiver();
    @Nonnull
    public final Application application;
    @Nonnull
    public final AtomicBoolean skipNextForeground = new AtomicBoolean(true);
    /**
     * Records whether start has registered the hooks, so stop only unregisters what was
     * registered.
     */
    public boolean started;
    @Nonnull
    public SelvoFen.appstate.AppState state = SelvoFen.appstate.AppState.BACKGROUND;

    public class ActivityCallbacks extends ActivityLifecycleAdapter {
        public ActivityCallbacks() {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // The first started activity always moves the app to the foreground.
            if (AppStateMonitor.this.skipNextForeground.compareAndSet(true, false)) {
                AppStateMonitor.this.moveToForeground();
            } else if (AppStateMonitor.this.isBackground()) {
                AppStateMonitor.this.moveToForeground();
            }
        }
    }

    public class TrimMemoryCallbacks extends ComponentCallbacksAdapter {
        public TrimMemoryCallbacks() {
        }

        @Override
        public void onTrimMemory(int level) {
            // 20 is TRIM_MEMORY_UI_HIDDEN: the app's UI is no longer visible.
            if (level >= 20 && AppStateMonitor.this.isForeground()) {
                // The isForeground guard keeps repeated trim callbacks from sending onBackground
                // more than once.
                AppStateMonitor.this.moveToBackground();
            }
        }
    }

    public class ScreenOffReceiver extends BroadcastReceiver {
        public ScreenOffReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs for the SCREEN_OFF broadcast registered in start; nothing is sent when the app
            // is already in the background.
            if (AppStateMonitor.this.isForeground()) {
                AppStateMonitor.this.moveToBackground();
            }
        }
    }

    public AppStateMonitor(@Nonnull Application application) {
        this.application = application;
    }

    @Override
    @Nonnull
    public SelvoFen.appstate.AppState getState() {
        return this.state;
    }

    @Override
    public void addListener(@Nonnull SelvoFen.appstate.AppStateListener listener) {
        this.listeners.addListener(listener);
    }

    @Override
    public void removeListener(@Nonnull SelvoFen.appstate.AppStateListener listener) {
        this.listeners.removeListener(listener);
    }

    public final boolean isBackground() {
        return this.state == SelvoFen.appstate.AppState.BACKGROUND;
    }

    public final boolean isForeground() {
        return this.state == SelvoFen.appstate.AppState.FOREGROUND;
    }

    public final void moveToBackground() {
        // The state is set before listeners run, so a listener that calls getState sees the new
        // value.
        this.state = SelvoFen.appstate.AppState.BACKGROUND;
        this.listeners.onBackground();
    }

    public final void moveToForeground() {
        this.state = SelvoFen.appstate.AppState.FOREGROUND;
        this.listeners.onForeground();
    }

    @Override
    public void start() {
        this.started = true;
        this.application.registerActivityLifecycleCallbacks(this.activityCallbacks);
        this.application.registerComponentCallbacks(this.trimMemoryCallbacks);
        // With this filter the receiver only hears screen-off broadcasts.
        this.application.registerReceiver(this.screenOffReceiver, new IntentFilter("android.intent" +
            ".action.SCREEN_OFF"));
    }

    @Override
    public void stop() {
        // Without this check, calling stop before start would pass a never-registered receiver to
        // unregisterReceiver, which Android rejects with IllegalArgumentException.
        if (this.started) {
            this.application.unregisterActivityLifecycleCallbacks(this.activityCallbacks);
            this.application.unregisterComponentCallbacks(this.trimMemoryCallbacks);
            this.application.unregisterReceiver(this.screenOffReceiver);
            this.started = false;
        }
    }
}
