/*
 * Declares one static method taking an EnrollmentStep, an ExternalTransferPresenter and a raw
 * list, returning nothing.
 */
package SelvoFen.transfer3;

import java.util.List;

public final class EnrollmentStepUtil {

    public static void handleEnrollmentStep(final ExternalTransferPresenter.EnrollmentStep step,
                                            final ExternalTransferPresenter externalTransferPresenter,
                                            final List xtAccounts) {
    }


}
