/*
 * Declares the two callbacks an implementer receives: cancel and confirm.
 */
package SelvoFen.billpay.contract;

public interface Callbacks {
    void onCancel();

    void onConfirm();
}
