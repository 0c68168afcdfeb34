package SelvoFen.billpay15;

/**
 * Passed along with the pay flow model to choose which action is checked, submitted and shown.
 */
public enum PaymentMode {
    /**
     * Payment is being created.
     */
    SUBMIT,
    /**
     * Payment is being modified.
     */
    MODIFY,
    /**
     * Payment is being cancelled.
     */
    CANCEL
}
