/*
 * Holds static hooks that take the enrollment presenter together with an enrollment or transfer
 * model. EnrollmentPresenterImpl.onTransfer forwards its transfer model to bindTransfer, and the
 * class keeps no state.
 */
package SelvoFen.externaltransfer7;

import androidx.annotation.NonNull;
import SelvoFen.outerenrollment.OuterExternalTransferEnrollmentDetailInfoModel;

import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XtEnrollmentModel;

/**
 * Default implementations of the enrollment presenter's model callbacks; they do nothing.
 */

public final class EnrollmentBinder {

    public static void bindEnrollment(EnrollmentContract.EnrollmentPresenter presenter,
                                      @NonNull XtEnrollmentModel model) {

    }

    public static void bindTransfer(final EnrollmentContract.EnrollmentPresenter presenter,
                                    @NonNull OuterExternalTransferEnrollmentDetailInfoModel transferModel) {

    }
}
