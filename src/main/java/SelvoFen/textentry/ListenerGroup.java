/*
 * Links a set of listeners so that any one of them can trigger onUpdate on all of them.
 * setListeners gives each listener a callback that points back to the group, and notifyGroup on
 * that callback walks the stored array, calling listener included. setListeners must run before
 * notifyListeners, because listeners stays null until then.
 */
package SelvoFen.textentry;

import androidx.annotation.NonNull;

public class ListenerGroup {

    @NonNull
    public Listener[] listeners;

    public static class ListenerCallback {
        @NonNull
        public ListenerGroup group;

        public ListenerCallback(@NonNull ListenerGroup listenerGroup) {
            this.group = listenerGroup;
        }

        public void notifyGroup() {
            this.group.notifyListeners();
        }
    }

    public interface Listener {
        void onUpdate();

        void setSimpleEntryEditTextStateListener(@NonNull ListenerCallback listenerCallback);
    }

    public void notifyListeners() {
        for (Listener listener : this.listeners) {
            listener.onUpdate();
        }
    }

    // Stores the listeners and gives each one a callback back into this group.
    public void setListeners(@NonNull Listener... listeners) {
        this.listeners = listeners;
        for (Listener listener : listeners) {
            listener.setSimpleEntryEditTextStateListener(new ListenerCallback(this));
        }
    }
}
