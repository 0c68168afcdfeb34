/*
 * A single-method callback that is told when the passcode step-up succeeds.
 */
package SelvoFen.pncpay.cardhub2;

public interface OtpStepUpListener {
    void onOtpValidated();
}
