/*
 * Declares a nested listener whose single callback takes no arguments and returns nothing.
 */
package SelvoFen.Callbacks;

public interface ActionCallbacks {

    public interface Listener {
        void onComplete();
    }
}
