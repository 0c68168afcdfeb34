package SelvoFen.splashscreen;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.function.BooleanSupplier;

/**
 * Holds the launch screen: installed before the activity's onCreate, it keeps the activity's
 * first frame from being drawn while the given check says the splash is still wanted (the role
 * of the platform splash-screen library, whose resources this build's aapt cannot take).
 */
public final class SessionWatcher {
    public final Activity activity;

    public SessionWatcher(Activity activity) {
        this.activity = activity;
    }

    public static SessionWatcher watch(Activity activity) {
        return new SessionWatcher(activity);
    }

    public SessionWatcher setLoginCheck(BooleanSupplier keepOnScreen) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (keepOnScreen.getAsBoolean()) {
                    return false;
                }
                decorView.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
        return this;
    }
}
