/*
 * Drives the email code step of external transfer enrollment. It binds the email and the resend
 * limit from an XtEnrollmentModel into the view, sends or resends the code through
 * ExternalTransferEnrollmentRepository, and navigates onward based on the result. onModelLoaded
 * must run first, because the request, navigation and submit-state methods all read the stored
 * model. Each request shows a progress dialog and keeps its subscription so dispose can cancel it.
 * On completion it dismisses the dialog, then either navigates or maps the error through showError
 * into inline text or a dialog.
 */
package SelvoFen.externaltransfer7;

import SelvoFen.gs.BasePage;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.transfers4.ExternalTransferEnrollmentRepository;
import androidx.annotation.NonNull;
import SelvoFen.analytics.ExternalTransferRoutes;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.externaltransfer6.EnrollmentPage;
import SelvoFen.gs.NavigationEngine;
import retrofit2.Response;
import retrofit2.HttpException;
import SelvoFen.outerenrollment.OuterExternalTransferEnrollmentDetailInfoModel;
import SelvoFen.routes.ExternalTransferRoute;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.transfer3.TransferLandingFragment;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.request.XTEnrollmentOtpRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.XTEnrollmentOtpResponse;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XtEnrollmentModel;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.XTEnrollmentSuccessPageController;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.phoneverification.PhoneVerificationController;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;

/**
 * This presenter handles the email validation code step of the enrollment.
 */
public class EnrollmentPresenterImpl implements EnrollmentContract.EnrollmentPresenter {

    public static final String ERROR_GENERIC = "mbl.transfer.external.0904";

    public static final String ERROR_OTP_EXPIRED = "mbl.transfer.external.0905";

    public static final String ERROR_OTP_ATTEMPT_1 = "mbl.transfer.external.0911";

    public static final String ERROR_OTP_ATTEMPT_2 = "mbl.transfer.external.0912";

    public static final String ERROR_ATTEMPTS_EXHAUSTED = "mbl.transfer.external.0913";

    /**
     * Set through doOnSubscribe by each request, so it holds only the latest subscription.
     */
    public Disposable disposable;

    public EnrollmentContract.EnrollmentView view;

    public XtEnrollmentModel model;

    /**
     * Registers itself on the view at once, so the view's click and editor listeners call back
     * into this presenter.
     */
    public EnrollmentPresenterImpl(@NonNull EnrollmentContract.EnrollmentView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void onModelLoaded(@NonNull XtEnrollmentModel model) {
        // Stored before bindModel because updateSubmitState reads the field, not the parameter.
        this.model = model;
        bindModel(model);
    }

    @Override
    public void onContinue() {
        // Continue to the origin page or landing page.
        NavigationEngine.NavigationAction action = NavigationEngine
                .newAction().asForward().withEnterAnimationFlag(true);
        // When the hub module check returns 4, the target is always the landing page. Otherwise
        // the model's origin page is used, and a landing-page origin also gets hub module 4; for
        // example, a result of 2 with origin TransferLandingFragment goes to the landing page with
        // hub module 4.
        int ensuredHubModule = NavigationEngine.getInstance().ensureHubModule();
        Class<? extends BasePage> nextPageControllerClass = TransferLandingFragment.class;
        if (ensuredHubModule != 4) {
            nextPageControllerClass = model.getOriginPage();
            if (nextPageControllerClass.equals(TransferLandingFragment.class)) {
                action.withHubModule(4);
            }
        }
        // Clear the stack if the target page is already in it.
        if (NavigationEngine.getInstance().hasPageInStack(nextPageControllerClass)) {
            action.setClearStackWithDataToExclusivePageControllerClass(nextPageControllerClass);
        }

        action.withToPageControllerClass(nextPageControllerClass).navigate();
    }

    @Override
    public void onResend() {
        // Go back to the previous page and pass the XtEnrollmentModel.
        NavigationEngine.newAction().asBackward().withPageData(model).withToPageControllerClass(
                EnrollmentPage.class).withEnterAnimationFlag(true).navigate();
    }

    @Override
    public void onTransfer(OuterExternalTransferEnrollmentDetailInfoModel transferModel) {
        EnrollmentBinder.bindTransfer(this, transferModel);
    }

    @Override
    public void dispose() {
        // Resetting to null makes a second call a no-op.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onSendCode() {
        //send the validation code to the email address again
        view.showLoading();
        // A null code makes this a request for a new code to the stored email id; onSubmitCode
        // sends the same request shape with the typed code.
        XTEnrollmentOtpRequest xtEnrollmentOtpRequest = new XTEnrollmentOtpRequest("EMAIL", model.getEmailDetail()
                .getCeEmailId(), null);
        // Recording the subscription lets dispose cancel the call if the page leaves the flow
        // before it answers.
        new ExternalTransferEnrollmentRepository(ApiClient.getInstance()).submitEnrollmentOtp(xtEnrollmentOtpRequest).doOnSubscribe(d -> disposable = d).subscribe(new LoggingSingleObserver<XTEnrollmentOtpResponse>() {
            @Override
            public void onSuccess(XTEnrollmentOtpResponse response) {
                view.dismissDialog();
                view.showResendSuccess();
                // The response's counts replace the model's, so updateSubmitState sees the
                // server's limits; a resend count of 0 disables submit and resend.
                model.setRemainingResendAttempts(response.getRemainingResendAttempts());
                model.setRemainingValidationAttempts(response.getRemainingValidationAttempts());
                //disable resend when remainingResendAttempts are 0
                updateSubmitState();
            }

            @Override
            public void onError(Throwable e) {
                view.dismissDialog();
                showError(e);
            }
        });
    }

    @Override
    public void onCancel() {
        // Only records an analytics action; the resend link calls this just before onSendCode.
        AdobeAnalytics.trackAction(ExternalTransferRoutes.resendEmailCode(null));
    }

    @Override
    public void onSubmitCode(String emailValidationCode) {
        //submit enrollment otp request to validate the entered code
        view.showLoading();
        XTEnrollmentOtpRequest xtEnrollmentOtpRequest = new XTEnrollmentOtpRequest("EMAIL", model.getEmailDetail()
                .getCeEmailId(), emailValidationCode);

        // With a Response wrapper, Retrofit delivers every HTTP status through onSuccess, so
        // status checks happen here rather than in onError.
        new ExternalTransferEnrollmentRepository(ApiClient.getInstance()).requestEnrollmentOtp(xtEnrollmentOtpRequest).doOnSubscribe(d -> disposable = d).subscribe(new LoggingSingleObserver<Response<Void>>() {
            @Override
            public void onSuccess(Response<Void> response) {
                view.dismissDialog();
                // Only 200 and 204 count as success; another 2xx such as 201 has no error body and
                // falls through to the general error dialog.
                if (response.code() == 204 || response.code() == 200) {
                    // A newly registered user, compared ignoring case, with at least one phone on
                    // file goes to phone verification; everyone else goes straight to the success
                    // page.
                    if (model.getLoginStatus().equalsIgnoreCase("NEWLY_REGISTERED_USER") &&
                            model.getPhoneDetailList() != null && !model.getPhoneDetailList().isEmpty()) {
                        navigateToPhoneVerification(); //navigate to the Phone verification controller page
                    } else {
                        navigateToSuccess(); //navigate to enrollment success page
                    }
                } else if (response.errorBody() != null) {
                    // Wrapping the error response as an HttpException sends it through the same
                    // Throwable path as a failed call.
                    HttpException error = new HttpException(response);
                    showError(error);
                } else {
                    view.showGeneralError();
                }
            }

            @Override
            public void onError(Throwable e) {
                view.dismissDialog();
                showError(e);
            }
        });
    }

    @Override
    public void onClose() {
        // Only tracks the page state for analytics; the fragment calls this each time the page's
        // animation is prepared.
        AdobeAnalytics.trackState(ExternalTransferRoute.enrollEmailCode(null));
    }

    /**
     * Logs the throwable, maps it to a PncError and matches its code exactly. Expired and
     * wrong-attempt codes show inline text under the input; the generic and exhausted codes also
     * disable submit and resend; any other code shows the general error dialog.
     */
    public final void showError(Throwable e) {
        UndeliverableErrorLogger.logUndeliverable(e);
        final PncError pncError = ErrorMapper.fromThrowableDefaultContext(e);
        final String message = pncError.getMessage();
        final String errorCode = pncError.getCode();
        switch (errorCode) {
            case ERROR_GENERIC:
                view.disableSubmit();
                view.showError(message);
                break;
            case ERROR_OTP_EXPIRED:
                view.showInlineError(R.string.email_otp_code_expired);
                break;
            case ERROR_OTP_ATTEMPT_1:
                view.showInlineError(R.string.email_otp_1_attempt_wrong_otp);
                break;
            case ERROR_OTP_ATTEMPT_2:
                view.showInlineError(R.string.email_otp_2_attempt_wrong_otp);
                break;
            case ERROR_ATTEMPTS_EXHAUSTED:
                view.disableSubmit();
                // Throws if the model has no email address; the dialog's OK later leads to
                // onContinue through the view.
                view.showAttemptsExhausted(Objects.requireNonNull(model.getEmailDetail()
                        .getEmailAddress()));
                break;
            default:
                view.showGeneralError();
        }
    }

    /**
     * Both navigate helpers move forward with the model as page data, so the next controller
     * receives the same enrollment state.
     */
    public final void navigateToSuccess() {
        NavigationEngine.newAction().asForward().withPageData(model).withToPageControllerClass(
                XTEnrollmentSuccessPageController.class).withEnterAnimationFlag(true).navigate();
    }

    public final void navigateToPhoneVerification() {
        NavigationEngine.newAction().asForward().withPageData(model).withToPageControllerClass(
                PhoneVerificationController.class).withEnterAnimationFlag(true).navigate();
    }

    public final void bindModel(@NonNull XtEnrollmentModel model) {
        // setEmailAddress also rebuilds the view's input and listeners, so the resend limit is
        // applied after it.
        view.setEmailAddress(model.getEmailDetail().getEmailAddress());
        updateSubmitState();
    }

    public final void updateSubmitState() {
        // Only ever disables; a null count leaves the current state, while a count of 0 disables
        // both controls.
        if (model.getRemainingResendAttempts() != null && model.getRemainingResendAttempts() == 0) {
            view.disableSubmit();
        }
    }
}
