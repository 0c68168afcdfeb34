/*
 * Accepts an UpdateListener in dispatch and does nothing with it.
 */
package SelvoFen.callbacks2;

public final class ActionDispatcher {

    public static void dispatch(UpdateListener listener) {
        // intentionally empty
    }
}
