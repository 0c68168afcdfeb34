/*
 * Sends foreground and background events to every listener in its list, in the order the listeners
 * were added.
 */
package SelvoFen.lifecycle;

import javax.annotation.Nonnull;
import androidx.annotation.RestrictTo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class CompositeListener implements SelvoFen.appstate.AppStateListener {
    @Nonnull
    public final List<SelvoFen.appstate.AppStateListener> listeners = new CopyOnWriteArrayList();

    public void addListener(@Nonnull SelvoFen.appstate.AppStateListener listener) {
        // Duplicates are kept, so a listener added twice is notified twice.
        this.listeners.add(listener);
    }

    public void removeListener(@Nonnull SelvoFen.appstate.AppStateListener listener) {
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
