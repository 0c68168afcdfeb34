package SelvoFen.externaltransfer7;

import androidx.annotation.NonNull;
import SelvoFen.outerenrollment.OuterExternalTransferEnrollmentDetailInfoModel;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XtEnrollmentModel;

/**
 * Presenter and view pair for the email validation code step of external transfer enrollment.
 */
public interface EnrollmentContract {

    interface EnrollmentPresenter {

        /**
         * Process the model to bind to the view.
         */
        void onModelLoaded(@NonNull XtEnrollmentModel model);

        /**
         * Action when the user continues out of the enrollment flow.
         */
        void onContinue();

        /**
         * Action to go back to the previous enrollment page.
         */
        void onResend();

        /**
         * Action for the transfer model to be processed.
         */
        void onTransfer(@NonNull OuterExternalTransferEnrollmentDetailInfoModel transferModel);

        /**
         * Dispose any pending subscriptions.
         */
        void dispose();

        /**
         * Requests a fresh code by email. The shown view calls it from the resend link, right
         * after onCancel.
         */
        void onSendCode();

        void onCancel();

        /**
         * The shown view passes the typed code here only when it is non-empty.
         */
        void onSubmitCode(String text);

        void onClose();
    }

    interface EnrollmentView extends LoadableView<EnrollmentPresenter> {

        void dismissDialog();

        void showGeneralError();

        void showResendSuccess();

        /**
         * The address is formatted into the attempts-exhausted dialog message.
         */
        void showAttemptsExhausted(@NonNull String email);

        void showError(String error);

        void showInlineError(int messageRes);

        /**
         * In the shown view this disables the submit button and disables and greys the resend
         * link.
         */
        void disableSubmit();

        void showLoading();  //show a progress dialog

        void setEmailAddress(@NonNull String emailId);

        void clearInlineError();


    }

}
