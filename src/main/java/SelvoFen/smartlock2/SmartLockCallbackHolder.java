/*
 * Holds one public, replaceable reference to a smart lock listener.
 */
package SelvoFen.smartlock2;

public class SmartLockCallbackHolder {
    public SmartLockCallbacks.Listener callback;

    public SmartLockCallbackHolder(SmartLockCallbacks.Listener callback) {
        this.callback = callback;
    }
}
