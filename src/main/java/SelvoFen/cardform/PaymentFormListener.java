/*
 * Callbacks a form uses to report that its input became valid or invalid.
 */
package SelvoFen.cardform;

public interface PaymentFormListener {
    void onFormValid();
    void onFormInvalid();
}
