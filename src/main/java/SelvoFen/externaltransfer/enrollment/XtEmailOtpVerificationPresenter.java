/*
 * Drives the email one-time-code step of external transfer enrollment. onTransfer stores the
 * enrollment detail model, shows its email address and disables submit if no validation attempts
 * remain. onSendCode asks for a new code and refreshes the attempt counters. onSubmitCode verifies
 * the entered code, then moves forward to phone verification or to the success page. Both requests
 * share showErrorMessage, which maps server error codes to view messages, and both keep their
 * subscription in disposable for dispose. The model must be set through onTransfer before sending
 * or submitting, because both dereference it through the getter.
 */
package SelvoFen.externaltransfer.enrollment;

import SelvoFen.analytics.ExternalTransferRoutes;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.externaltransfer6.EnrollmentPage;
import SelvoFen.externaltransfer7.EnrollmentBinder;
import SelvoFen.externaltransfer7.EnrollmentContract.EnrollmentPresenter;
import SelvoFen.externaltransfer7.EnrollmentContract.EnrollmentView;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.NavigationEngine.NavigationAction;
import SelvoFen.transfers4.ExternalTransferEnrollmentRepository;
import retrofit2.Response;
import retrofit2.HttpException;
import SelvoFen.outerenrollment.OuterExternalTransferEnrollmentDetailInfoModel;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.routes.ExternalTransferRoute;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.transfer3.TransferLandingFragment;

import androidx.annotation.NonNull;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.request.OuterExternalTransferSendOrVerifyOtpRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.OuterExternalTransferSendOtpResponse;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XtEnrollmentModel;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.XTEnrollmentSuccessPageController;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.phoneverification.PhoneVerificationController;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Presenter class for the Verify Email view
 */
public final class XtEmailOtpVerificationPresenter implements EnrollmentPresenter {


    /**
     * showErrorMessage compares these codes with PncError.getCode(), and each one selects a
     * specific inline message or a disabled-submit state.
     */
    public static final String ERROR_CODE_OTP_EXPIRED = "mbl.transfer.external.0905";
    public static final String ERROR_CODE_OTP_ONE_ATTEMPT_LEFT = "mbf.mbf-external-transfers-enrollment-outer-api.1005";
    public static final String ERROR_CODE_OTP_TWO_ATTEMPTS_LEFT = "mbf.mbf-external-transfers-enrollment-outer-api.1006";
    public static final String ERROR_CODE_EMAIL_ADDRESS_MISMATCH = "mbf.mbf-external-transfers-enrollment-outer-api.1004";
    public static final String ERROR_CODE_RESEND_ATTEMPTS_EXHAUSTED = "mbf.mbf-external-transfers-enrollment-outer-api.1003";

    @NonNull
    public final EnrollmentView view;
    @NonNull
    public final ExternalTransferEnrollmentRepository repository;
    /**
     * Shared state for every request and navigation: onTransfer sets it, and the OTP model inside
     * it holds the attempt counters that the send response overwrites.
     */
    public OuterExternalTransferEnrollmentDetailInfoModel r2SExternalTransferEnrollmentModel;

    /**
     * Assigned in doOnSubscribe by both the send and the verify calls, so a later call overwrites
     * it and dispose cancels only the most recent subscription.
     */
    public Disposable disposable;

    public XtEmailOtpVerificationPresenter(@NonNull EnrollmentView xtEmailOtpVerificationView, @NonNull ExternalTransferEnrollmentRepository outerExternalTransferEnrollmentRepository) {
        view = xtEmailOtpVerificationView;
        repository = outerExternalTransferEnrollmentRepository;
        // Registers this presenter with the view so the view's callbacks reach it.
        view.setPresenter(this);
    }

    @Override
    public void onContinue() {
        NavigationAction onContinueAction = NavigationEngine.newAction();
        onContinueAction.asBackward();
        // Backward navigation to the transfer landing page, with no page data attached.
        onContinueAction.withToPageControllerClass(TransferLandingFragment.class);
        onContinueAction.withEnterAnimationFlag(true);
        onContinueAction.navigate();
    }

    @Override
    public void onModelLoaded(XtEnrollmentModel xtEnrollmentModel) {
        // Binding is delegated to EnrollmentBinder, which receives this presenter along with the
        // model.
        EnrollmentBinder.bindEnrollment(this, xtEnrollmentModel);
    }

    @Override
    public void onResend() {
        NavigationAction onResendAction = NavigationEngine.newAction();
        onResendAction.asBackward();
        // The current detail model travels back with the navigation, so the enrollment page can
        // restart with the same enrollment data.
        onResendAction.withPageData(getR2SExternalTransferEnrollmentModel());
        onResendAction.withToPageControllerClass(EnrollmentPage.class);
        onResendAction.withEnterAnimationFlag(true);
        onResendAction.navigate();
    }

    @Override
    public void onTransfer(@NonNull OuterExternalTransferEnrollmentDetailInfoModel r2SExternalTransferEnrollmentModel) {
        // The model must be stored first, because populateEmailAddress ends in
        // validateRemainingAttempts, which reads the field through the getter rather than the
        // argument.
        setR2SExternalTransferEnrollmentModel(r2SExternalTransferEnrollmentModel);
        populateEmailAddress(r2SExternalTransferEnrollmentModel);
    }

    @Override
    public void dispose() {
        // The null check lets dispose run before any request or more than once, and clearing the
        // field keeps a second call from disposing again.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onSendCode() {
        // Every showLoading here is paired with dismissDialog in both the success and the error
        // callback.
        view.showLoading();
        // The two-argument request carries no code and asks for a code to be sent; onSubmitCode
        // uses the three-argument form with the entered code.
        OuterExternalTransferSendOrVerifyOtpRequest request = new OuterExternalTransferSendOrVerifyOtpRequest(
                getR2SExternalTransferEnrollmentModel().getCustomerExternalIdentifier(), getR2SExternalTransferEnrollmentModel().getEmailAddress().getExternalIdentifier());
        repository.sendOtp(request).doOnSubscribe(d -> disposable = d).subscribe(new LoggingSingleObserver<OuterExternalTransferSendOtpResponse>() {
            @Override
            public void onSuccess(@NonNull OuterExternalTransferSendOtpResponse outerExternalTransferSendOtpResponse) {
                view.dismissDialog();
                // The server's counters replace the local ones. For example, a response with zero
                // remaining validation attempts makes validateRemainingAttempts disable submit.
                OuterExternalTransferEnrollmentDetailInfoModel.OuterExternalTransferEnrollmentOtpModel attemptsInfo = getR2SExternalTransferEnrollmentModel().getOtpModel();
                attemptsInfo.setRemainingRetryAttempts(outerExternalTransferSendOtpResponse.getRemainingRetryAttempts());
                attemptsInfo.setRemainingValidationAttempts(outerExternalTransferSendOtpResponse.getRemainingValidationAttempts());
                validateRemainingAttempts();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                view.dismissDialog();
                showErrorMessage(e);
            }
        });
    }

    @Override
    public void onCancel() {
        AdobeAnalytics.trackAction(ExternalTransferRoutes.resendEmailCode(null));
    }

    @Override
    public void onSubmitCode(@NonNull String verificationCode) {
        view.showLoading();
        String enrollmentId = getR2SExternalTransferEnrollmentModel().getCustomerExternalIdentifier();
        String email = getR2SExternalTransferEnrollmentModel().getEmailAddress().getExternalIdentifier();

        OuterExternalTransferSendOrVerifyOtpRequest request = new OuterExternalTransferSendOrVerifyOtpRequest(enrollmentId, email, verificationCode);
        // Verification goes through a repository built here from ApiClient.getInstance(), not
        // through the repository field passed to the constructor.
        ExternalTransferEnrollmentRepository enrollmentRepository = new ExternalTransferEnrollmentRepository(
                ApiClient.getInstance());
        enrollmentRepository.verifyOtp(request).doOnSubscribe(d -> disposable = d).subscribe(new LoggingSingleObserver<Response<Void>>() {
            @Override
            public void onError(@NonNull Throwable error) {
                view.dismissDialog();
                showErrorMessage(error);
            }

            @Override
            public void onSuccess(@NonNull Response<Void> r2SExternalTransferSendOtpResponse) {
                view.dismissDialog();

                // onSuccess receives the raw Response for any status, so an accepted code has to
                // be told apart from a rejected one here.
                int statusCode = r2SExternalTransferSendOtpResponse.code();

                // 200 and 204 both mean the code was accepted
                if (statusCode == 204 || statusCode == 200) {
                    // Any registered phone number routes to phone verification. With an empty
                    // list, enrollment finishes at the success page.
                    if (!getR2SExternalTransferEnrollmentModel().getPhoneNumbers().isEmpty()) {
                        openPhoneVerificationPage();
                    } else {
                        openSuccessPage();
                    }
                } else {
                    // A rejected status that has an error body is wrapped in an HttpException, so
                    // it goes through the same code mapping as a failed call. Without a body, only
                    // the general error can be shown.
                    if (r2SExternalTransferSendOtpResponse.errorBody() != null) {
                        HttpException outerExternalTransferError = new HttpException(r2SExternalTransferSendOtpResponse);
                        showErrorMessage(outerExternalTransferError);
                    } else {
                        view.showGeneralError();
                    }
                }
            }
        });
    }

    @Override
    public void onClose() {
        AdobeAnalytics.trackState(ExternalTransferRoute.enrollEmailCode(null));
    }

    @NonNull
    public OuterExternalTransferEnrollmentDetailInfoModel getR2SExternalTransferEnrollmentModel() {
        return r2SExternalTransferEnrollmentModel;
    }

    public void setR2SExternalTransferEnrollmentModel(@NonNull OuterExternalTransferEnrollmentDetailInfoModel r2SExternalTransferEnrollmentModel) {
        this.r2SExternalTransferEnrollmentModel = r2SExternalTransferEnrollmentModel;
    }

    private void showErrorMessage(Throwable e) {
        // The throwable is logged before ErrorMapper turns it into a PncError whose code drives
        // the branches below.
        UndeliverableErrorLogger.logUndeliverable(e);
        PncError error = ErrorMapper.parseError(e);
        error.getMessage();

        // Each branch calls equals on the constant, so a null code reaches the final else and
        // shows the general error rather than throwing.
        if (ERROR_CODE_OTP_EXPIRED.equals(error.getCode())) {
            view.showInlineError(R.string.email_otp_code_expired);
        } else if (ERROR_CODE_OTP_ONE_ATTEMPT_LEFT.equals(error.getCode())) {
            view.showInlineError(R.string.email_otp_1_attempt_wrong_otp);
        } else if (ERROR_CODE_OTP_TWO_ATTEMPTS_LEFT.equals(error.getCode())) {
            view.showInlineError(R.string.email_otp_2_attempt_wrong_otp);
        } else if (ERROR_CODE_EMAIL_ADDRESS_MISMATCH.equals(error.getCode())) {
            // An email mismatch ends the step: submit is disabled, and the attempts-exhausted
            // message shows the model's plain email address rather than its external identifier.
            view.disableSubmit();
            view.showAttemptsExhausted(getR2SExternalTransferEnrollmentModel().getEmailAddress().getEmailAddress());
        } else if (ERROR_CODE_RESEND_ATTEMPTS_EXHAUSTED.equals(error.getCode())) {
            // Exhausted resends also disable submit, but show a fixed literal message instead of a
            // string resource.
            view.disableSubmit();
            view.showError("Resend attempts exhausted");
        } else {
            view.showGeneralError();
        }
    }

    private void openSuccessPage() {
        NavigationAction openSuccessPageAction = NavigationEngine.newAction();
        openSuccessPageAction.asForward();
        // Forward navigation hands the same detail model to the success page.
        openSuccessPageAction.withPageData(getR2SExternalTransferEnrollmentModel());
        openSuccessPageAction.withToPageControllerClass(XTEnrollmentSuccessPageController.class);
        openSuccessPageAction.withEnterAnimationFlag(true);
        openSuccessPageAction.navigate();
    }

    private void openPhoneVerificationPage() {
        NavigationAction openPhoneVerificationAction = NavigationEngine.newAction();
        openPhoneVerificationAction.asForward();
        // The phone verification page receives the detail model, including its phone numbers and
        // updated OTP counters.
        openPhoneVerificationAction.withPageData(getR2SExternalTransferEnrollmentModel());
        openPhoneVerificationAction.withToPageControllerClass(PhoneVerificationController.class);
        openPhoneVerificationAction.withEnterAnimationFlag(true);
        openPhoneVerificationAction.navigate();
    }

    public void populateEmailAddress(OuterExternalTransferEnrollmentDetailInfoModel model) {
        // The view shows the readable address, while requests use getExternalIdentifier from the
        // same email object.
        view.setEmailAddress(model.getEmailAddress().getEmailAddress());
        validateRemainingAttempts();
    }

    private void validateRemainingAttempts() {
        // no validation attempts left: the code can no longer be submitted
        if (getR2SExternalTransferEnrollmentModel().getOtpModel().getRemainingValidationAttempts() == 0) {
            view.disableSubmit();
        }
    }
}
