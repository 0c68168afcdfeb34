/*
 * Exposes one static entry point, handleVerification, which takes a presenter contract and a
 * transfer record; its body is empty, so a call has no effect.
 */
package SelvoFen.phoneverification;

import SelvoFen.outerenrollment.TransferRecord;

import com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.phoneverification.PhoneVerificationContract;

public final class PhoneVerificationRouter {
    public static void handleVerification(PhoneVerificationContract.PhoneVerificationPresenterContract phoneVerificationPresenterContract, TransferRecord transferRecord) {
    }
}
