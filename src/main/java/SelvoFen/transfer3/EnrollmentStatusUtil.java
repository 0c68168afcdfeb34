/*
 * Declares one static method taking a TransferStatus and returning nothing.
 */
package SelvoFen.transfer3;

public final class EnrollmentStatusUtil {

    public static void handleStatus(final ExternalTransferPresenter.TransferStatus status) {
    }
}
