package SelvoFen.lifecycle;

import SelvoFen.qualifiers.NonNull2;
import SelvoFen.annotation.RestrictTo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class CompositeListener implements SelvoFen.appstate.AppStateListener {
    /**
     * Copy-on-write lets a listener add or remove listeners during a callback without a
     * ConcurrentModificationException. Each loop sees the list as it stood when the loop began.
     */
    @NonNull2
    public final List<SelvoFen.appstate.AppStateListener> listeners = new CopyOnWriteArrayList();

    /**
     * Adding the same listener twice makes it fire twice per event. Removing it takes out only one
     * copy.
     */
    public void addListener(@NonNull2 SelvoFen.appstate.AppStateListener listener) {
        this.listeners.add(listener);
    }

    public void removeListener(@NonNull2 SelvoFen.appstate.AppStateListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public void onForeground() {
        for (SelvoFen.appstate.AppStateListener c : this.listeners) {
            c.onForeground();
        }
    }

    @Override
    public void onBackground() {
        for (SelvoFen.appstate.AppStateListener c : this.listeners) {
            c.onBackground();
        }
    }
}
