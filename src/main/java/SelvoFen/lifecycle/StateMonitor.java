/*
 * Contract for a monitor that reports the current app state, manages state listeners, and is
 * switched on by start and off by stop.
 */
package SelvoFen.lifecycle;

import javax.annotation.Nonnull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface StateMonitor {
    @Nonnull
    SelvoFen.appstate.AppState getState();
    void addListener(@Nonnull SelvoFen.appstate.AppStateListener listener);
    void removeListener(@Nonnull SelvoFen.appstate.AppStateListener listener);
    void start();
    void stop();
}
