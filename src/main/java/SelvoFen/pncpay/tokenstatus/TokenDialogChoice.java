/*
 * Outcome of a token action confirmation dialog, reported to its subscriber.
 */
package SelvoFen.pncpay.tokenstatus;

public enum TokenDialogChoice {
    PROCEED,
    CANCELLED
}
