/*
 * Button outcomes for the biometric dialogs; each config maps its buttons to these.
 */
package SelvoFen.biometric3;

public interface DialogCallback {
    void onConfirm();

    void onDecline();

    void onDismiss();
}
