/*
 * Notified when ActionModeSelection's action mode is created and when it is destroyed.
 */
package SelvoFen.selection2;

public interface SelectionCallbacks {
    void onSelectionStarted();
    void onSelectionEnded();
}
