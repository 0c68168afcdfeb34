/*
 * Presents the email step that comes before code entry: onOtherModel stores the enrollment detail
 * model and shows its email address. onRetry asks the server to send a code and copies the
 * returned attempt counters into that model. It then calls onStop, which navigates forward to
 * ExternalTransferFragment carrying the model. onStart navigates back to the transfer landing
 * page, and onCancel only records an analytics state. onRetry and onStop depend on onOtherModel
 * having run first.
 */
package SelvoFen.externaltransfer.enrollment;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.transfers4.ExternalTransferEnrollmentRepository;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.externaltransfer6.EnrollmentEmailContracts.EmailPresenter;
import SelvoFen.externaltransfer6.EnrollmentEmailContracts.EmailView;
import SelvoFen.externaltransfer7.ExternalTransferFragment;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.NavigationEngine.NavigationAction;
import SelvoFen.outerenrollment.OuterExternalTransferEnrollmentDetailInfoModel;
import SelvoFen.routes.ExternalTransferRoute;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.transfer3.TransferLandingFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.request.OuterExternalTransferSendOrVerifyOtpRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.OuterExternalTransferSendOtpResponse;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XtEnrollmentModel;

public final class XtEmailVerificationPresenter implements EmailPresenter {

    @NonNull
    public final EmailView view;
    @NonNull
    public final ExternalTransferEnrollmentRepository repository;
    /**
     * Set only by onOtherModel; onRetry dereferences it, and onStop passes it on as page data.
     */
    public OuterExternalTransferEnrollmentDetailInfoModel outerExternalTransferEnrollmentDetailInfoModel;

    public XtEmailVerificationPresenter(@NonNull EmailView xtEmailVerificationView, @NonNull ExternalTransferEnrollmentRepository outerEmailEnrollmentVerificationService) {
        view = xtEmailVerificationView;
        repository = outerEmailEnrollmentVerificationService;
    }

    @Override
    public void onStart() {
        // Backward navigation to the transfer landing page with no page data.
        NavigationAction emailOptOut = NavigationEngine.newAction();
        emailOptOut.asBackward();
        emailOptOut.withToPageControllerClass(TransferLandingFragment.class);
        emailOptOut.withEnterAnimationFlag(true);
        emailOptOut.navigate();
    }

    @Override
    public void onEnrollmentModel(@Nullable XtEnrollmentModel xtEnrollmentModel) {
        // intentionally blank
    }

    @Override
    public void onOtherModel(@NonNull final OuterExternalTransferEnrollmentDetailInfoModel outerExternalTransferEnrollmentDetailInfoModel) {
        // The model is kept, so a later onRetry builds its request from the same enrollment and
        // email identifiers.
        this.outerExternalTransferEnrollmentDetailInfoModel = outerExternalTransferEnrollmentDetailInfoModel;
        view.setEmail(outerExternalTransferEnrollmentDetailInfoModel.getEmailAddress().getEmailAddress());
    }

    @Override
    public void onStop() {
        // The model forwarded here carries any attempt counters that onRetry just copied into it.
        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(ExternalTransferFragment.class)
                .withPageData(outerExternalTransferEnrollmentDetailInfoModel).withEnterAnimationFlag(true)
                .navigate();
    }

    @Override
    public void onCancel() {
        AdobeAnalytics.trackState(ExternalTransferRoute.enrollEmail(null));
    }

    @Override
    public void dispose() {
    }

    @Override
    public void onRetry() {
        view.showLoading();

        String enrollmentId = outerExternalTransferEnrollmentDetailInfoModel.getCustomerExternalIdentifier();
        String email = outerExternalTransferEnrollmentDetailInfoModel.getEmailAddress().getExternalIdentifier();

        // The two-argument form has no verification code, so it requests that a code be sent.
        OuterExternalTransferSendOrVerifyOtpRequest request = new OuterExternalTransferSendOrVerifyOtpRequest(enrollmentId, email);
        repository.sendOtp(request).subscribe(new LoggingSingleObserver<OuterExternalTransferSendOtpResponse>() {
            @Override
            public void onError(@NonNull Throwable e) {
                view.hideLoading();
                UndeliverableErrorLogger.logUndeliverable(e);
                // Unlike the code-entry presenter, errors are not mapped by code; the parsed
                // message text goes straight to the email prompt.
                PncError pncError = ErrorMapper.parseError(e);
                String errorMessage = pncError.getMessage();
                view.showEmailPrompt(errorMessage);
            }

            @Override
            public void onSuccess(@NonNull OuterExternalTransferSendOtpResponse outerExternalTransferSendOtpResponse) {
                view.hideLoading();
                // The server's retry and validation counts are written into the shared model
                // before onStop forwards it to the next page.
                OuterExternalTransferEnrollmentDetailInfoModel.OuterExternalTransferEnrollmentOtpModel attemptsInfo = outerExternalTransferEnrollmentDetailInfoModel.getOtpModel();
                attemptsInfo.setRemainingRetryAttempts(outerExternalTransferSendOtpResponse.getRemainingRetryAttempts());
                attemptsInfo.setRemainingValidationAttempts(outerExternalTransferSendOtpResponse.getRemainingValidationAttempts());
                onStop();
            }
        });
    }
}
