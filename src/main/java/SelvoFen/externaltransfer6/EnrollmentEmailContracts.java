/*
 * Declares the email verification view and presenter pair. EnrollmentPage creates the presenter
 * and, on each animation, routes its page data to onEnrollmentModel or onOtherModel by runtime
 * type.
 */
package SelvoFen.externaltransfer6;

import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XtEnrollmentModel;

import SelvoFen.outerenrollment.OuterExternalTransferEnrollmentDetailInfoModel;
import SelvoFen.viewhelpers.LoadableView;

/**
 * Contract for the email verification step. The presenter accepts either an XtEnrollmentModel or a
 * OuterExternalTransferEnrollmentDetailInfoModel as incoming data.
 */
public interface EnrollmentEmailContracts {

    /**
     * The view takes the email both as a prompt and through setEmail, and it toggles loading with
     * showLoading and hideLoading.
     */
    interface EmailView extends LoadableView<EmailPresenter> {

        void showError(String errorMessage);

        void showEmailPrompt(String emailAddress);

        void showLoading();

        void hideLoading();

        void setEmail(String email);
    }

    interface EmailPresenter {

        void onStart();

        void onEnrollmentModel(XtEnrollmentModel enrollmentModel);

        void onOtherModel(OuterExternalTransferEnrollmentDetailInfoModel other);

        void onStop();

        void onCancel();

        void onRetry();

        void dispose();
    }
}
