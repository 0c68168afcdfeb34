/*
 * Callbacks for a screen being shown, hidden and resumed.
 */
package SelvoFen.transition4;

public interface ScreenLifecycle {
    void onShow();

    void onHide();

    void onResume();
}
