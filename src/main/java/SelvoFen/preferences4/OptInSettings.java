/*
 * Keeps a static opt-in flag. Turning it on resets and starts the session timer, and turning it
 * off stops the timer.
 */
package SelvoFen.preferences4;

import SelvoFen.sessionTimeout.SessionManager;
import SelvoFen.timer.CountdownTimer;

public class OptInSettings {
    public static boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        OptInSettings.enabled = enabled;
        CountdownTimer currentTimer = SessionManager.getInstance().getTimer();
        if (OptInSettings.enabled) {
            currentTimer.reset(true).start();
        } else {
            currentTimer.stop();
        }
    }
}
