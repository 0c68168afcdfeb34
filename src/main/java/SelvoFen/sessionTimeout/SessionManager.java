/*
 * Holds the process-wide session timer and refresh ticker, and starts or stops both as the app
 * moves between foreground and background. The timer, ticker and visibility monitor are supplied
 * separately, so setTimer, initRepository and setLifecycleMonitor must run before startMonitoring.
 */
package SelvoFen.sessionTimeout;

import androidx.annotation.NonNull;
import SelvoFen.auth.AuthSession;
import SelvoFen.appstate.AppStateListener;
import SelvoFen.lifecycle.AppVisibilityMonitor;
import SelvoFen.preferences4.FtuTermsSettings;
import SelvoFen.preferences4.OptInSettings;
import SelvoFen.timer.CountdownTimer;
import SelvoFen.timer.SessionRefreshTicker;

import java.util.concurrent.TimeUnit;

public class SessionManager {
    /**
     * The warning comes at four minutes and the timeout at five, leaving one minute between them.
     * Both are in nanoseconds: 240,000,000,000 and 300,000,000,000.
     */
    public static final long warningDelayNanos = TimeUnit.MINUTES.toNanos(4);
    public static final long timeoutNanos = TimeUnit.MINUTES.toNanos(5);
    public static SessionManager instance;
    public SessionRefreshTicker repository;
    public AppVisibilityMonitor lifecycleMonitor;

    public static SessionManager getInstance() {
        return instance != null ? instance : (instance = new SessionManager());
    }

    @NonNull
    public AppVisibilityMonitor getLifecycleMonitor() {
        return lifecycleMonitor;
    }

    public void setLifecycleMonitor(AppVisibilityMonitor lifecycleMonitor) {
        this.lifecycleMonitor = lifecycleMonitor;
    }

    public CountdownTimer timer;

    public void setTimer(CountdownTimer timer) {
        this.timer = timer;
    }

    public void startMonitoring() {
        lifecycleMonitor.addListener(new AppStateListener() {
            @Override
            public void onForeground() {
                // The countdown runs only while there is a session or onboarding state to time
                // out, but the refresh ticker starts on every foreground.
                if (AuthSession.isLoggedIn() || AuthSession.getSigningOut()
                        || FtuTermsSettings.isAccepted()
                        || OptInSettings.isEnabled()) {
                    timer.start();
                }

                repository.start();
            }

            @Override
            public void onBackground() {
                timer.stop();
                repository.stop();
            }
        });

        lifecycleMonitor.start();
    }

    public void initRepository() {
        repository = new SessionRefreshTicker();
    }

    public CountdownTimer getTimer() {
        return timer;
    }
}
