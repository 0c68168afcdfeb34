package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import SelvoFen.sessionTimeout.SessionManager;
import SelvoFen.timer.CountdownTimer;

/**
 * The user's inactivity, for the session timeout's tests: the clock runs on while nobody touches the
 * screen, and the session timer, which checks the clock once a second on its own thread, gets real
 * time to see it; what it posts to the screen then runs.
 */
final class SessionClock {

    private SessionClock() {
    }

    static CountdownTimer timer() {
        return SessionManager.getInstance().getTimer();
    }

    /** Nobody touches the screen for this long; returns once the timer has seen the new time. */
    static void inactive(long duration, TimeUnit unit) throws InterruptedException {
        ShadowLooper.idleMainLooper(duration, unit);
        // The timer ticks once a second: two ticks have seen the new time after 2.5 seconds, and a
        // warning or timeout that is due has fired (a slow machine gets up to ten seconds more).
        Thread.sleep(2500);
        for (int i = 0; i < 100 && !caughtUp(timer()); i++) {
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
    }

    private static boolean caughtUp(CountdownTimer timer) {
        return timer.isTimedOut() || (!timer.isTimeoutExpired() && (timer.isWarned() || !timer.isWarningExpired()));
    }

    /** Waits (up to ten seconds) until the condition holds, running the screen's work meanwhile. */
    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            StartApp.settle();
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /** The showing dialog, of those shown last first, that shows the given view. */
    static AlertDialog dialogWith(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View view = dialogs.get(i).findViewById(id);
            if (dialogs.get(i).isShowing() && dialogs.get(i) instanceof AlertDialog && view != null && view.isShown()) {
                return (AlertDialog) dialogs.get(i);
            }
        }
        throw new AssertionError("no dialog shows " + id);
    }

    /** The text that the showing dialog shows in the given view. */
    static String dialogText(int id) {
        TextView view = dialogWith(id).findViewById(id);
        return view.getText().toString();
    }
}
