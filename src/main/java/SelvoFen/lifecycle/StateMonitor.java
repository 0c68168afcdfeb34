package SelvoFen.lifecycle;

import SelvoFen.qualifiers.NonNull2;
import SelvoFen.annotation.RestrictTo;

/**
 * Reports whether the app is in the foreground or background and notifies registered listeners
 * when that changes.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface StateMonitor {
    @NonNull2
    SelvoFen.appstate.AppState getState();
    void addListener(@NonNull2 SelvoFen.appstate.AppStateListener listener);
    void removeListener(@NonNull2 SelvoFen.appstate.AppStateListener listener);
    void start();
    void stop();
}
