/*
 * Runs the one-time-passcode step of an external transfer. onStop asks the server to send a code,
 * and onCodeSubmitted verifies the code the user types. The replies update remainingAttempts and
 * the resend link, or lead to the confirmation page or a risk-hold dialog.
 * transferFlowModel.isReady() chooses between outer-api requests and legacy XTTriggerOtpRequest
 * requests. onCancel seeds the phone number and attempt counts from confirmationModel, and onStart
 * clears the transfer model and navigates back out of the flow; setConfirmationModel must run
 * before onStop, onCodeSubmitted or onCancel, which all read confirmationModel.
 */
package SelvoFen.Transfer;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.ExternalTransferRoutes;
import SelvoFen.routes.ExternalTransferRoute;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.externaltransfer4.ExternalTransferKbaRepository;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.network.ApiResponse;
import SelvoFen.network.ApiResponseError;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.transfer3.TransferLandingFragment;
import SelvoFen.externaltransfer6.EnrollmentContracts;
import SelvoFen.externaltransfer6.AdditionalVerificationPage;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer.XtConfirmationModel;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTOtpResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTTriggerOtpRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.otp.OuterXTTriggerOtpRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.otp.OuterXTTriggerOtpResponse;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.XTConfirmationPageController;
import com.sytarix.mbl.functionality.ux.transfer.view.XTOtpView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

public class ExternalTransferOtpPresenter implements EnrollmentContracts.EnrollmentPresenter {
    public static final String ERROR_CODE_0619 = "mbl.transfer.external.0619";//same as ERROR_CODE_1011
    public static final String ERROR_CODE_1011 = "mbf.mbf-external-transfers-outer-api.1011";
    /**
     * In handleOtpError, 1014 always reaches the risk-hold dialog, whatever attempts remain.
     */
    public static final String ERROR_CODE_1014 = "mbf.mbf-external-transfers-outer-api.1014";
    /**
     * 0602 goes straight to the risk-hold dialog without touching remainingAttempts.
     */
    public static final String ERROR_CODE_0602 = "mbl.transfer.external.0602";

    public XTOtpView view;
    public XtConfirmationModel confirmationModel;
    public TransferFlowModel transferFlowModel;
    /**
     * Starts at 0 until onCancel or updateAttempts sets it from server counts; handleOtpError
     * lowers it by one per wrong code.
     */
    public int remainingAttempts = 0;
    /**
     * Only the Disposable given to the constructor is held here; the requests below are subscribed
     * with observers, which return nothing to store.
     */
    public Disposable disposable;

    public ExternalTransferOtpPresenter(XTOtpView view, TransferFlowModel transferFlowModel, Disposable disposable) {
        this.view = view;
        this.transferFlowModel = transferFlowModel;
        this.disposable = disposable;

    }

    @Override
    public void onStart() {
        // The transfer model is cleared before navigating away, so later transfers start without
        // this flow's data.
        transferFlowModel.getXtModel().clear();

        NavigationEngine.NavigationAction navigationAction = NavigationEngine
                .newAction().asForward().withEnterAnimationFlag(true);

        // The target defaults to the landing fragment. A tab other than 4 switches it to the flow
        // initiator's controller, and hub module 4 is requested only when that controller is the
        // landing fragment.
        int tabId = NavigationEngine.getInstance().ensureHubModule();
        Class cls = TransferLandingFragment.class;
        if (tabId != 4) {
            cls = transferFlowModel.getFlowInitiator().getController();
            if (cls.equals(TransferLandingFragment.class)) {
                navigationAction.withHubModule(4);
            }
        }

        transferFlowModel.getFlowInitiator().setController(cls);
        navigationAction.withToPageControllerClass(cls);

        // clearStackWithData is added only when the target page is already on the back stack.
        if (NavigationEngine.getInstance().hasPageInStack(cls)) {
            //noinspection unchecked
            navigationAction.clearStackWithData(cls);
        }

        navigationAction.navigate();
    }

    @Override
    public void onStop() {
        view.showProgress();
        Single<?> single;

        LoggingSingleObserver observer;
        if (transferFlowModel.isReady()) {

            // The send request carries an empty code string, whereas onCodeSubmitted puts the
            // typed code in the same slot.
            OuterXTTriggerOtpRequest triggerOtpRequest = new OuterXTTriggerOtpRequest(transferFlowModel.getXtModel().getReferenceId(),
                    confirmationModel.selectedOption(), confirmationModel.selectedPhoneNumber(), "");

            single = new ExternalTransferKbaRepository(ApiClient.getInstance()).triggerOuterOtp(triggerOtpRequest);
            observer = new LoggingSingleObserver<OuterXTTriggerOtpResponse>() {
                @Override
                public void onSuccess(OuterXTTriggerOtpResponse response) {
                    view.hideProgress();
                    // Both counts arrive as strings and are parsed in updateAttempts.
                    updateAttempts(response.getMitigationOTPDetails().getRemainingValidationAttempts(),
                            response.getMitigationOTPDetails().getRemainingResentAttempts());
                }

                @Override
                public void onError(Throwable e) {
                    view.hideProgress();
                    showErrorMessage(e);
                }
            };

        } else {
            // The legacy send request passes null for the code; the verify request in
            // onCodeSubmitted fills that slot.
            XTTriggerOtpRequest request = new XTTriggerOtpRequest(confirmationModel.selectedPhoneNumber(),
                    confirmationModel.selectedOption(),
                    null,
                    transferFlowModel.getXtModel().getReferenceId());

            single = new ExternalTransferKbaRepository(ApiClient.getInstance())
                    .triggerOtp(request)
                    .observeOn(AndroidSchedulers.mainThread());

            observer = new LoggingSingleObserver<XTOtpResponse>() {
                @Override
                public void onSuccess(XTOtpResponse response) {
                    view.hideProgress();

                    // The legacy reply may lack OTP details, in which case the counts and resend
                    // link stay as they are.
                    if (response.getMitigationOTPDetail() != null) {
                        updateAttempts(response.getMitigationOTPDetail().getRemainingValidationAttempts(),
                                response.getMitigationOTPDetail().getRemainingResentAttempts());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    view.hideProgress();
                    showErrorMessage(e);
                }
            };
        }

        single.subscribe(observer);
    }

    @Override
    public void onResend() {
        // Only an analytics action is recorded; no request is sent from here.
        AdobeAnalytics.trackAction(ExternalTransferRoutes.otpResend(null));
    }

    @Override
    public void onCodeSubmitted(String code) {
        // The view is set to true while the request runs, and both callbacks set it back to false.
        view.setSubmitEnabled(true);
        Single single;
        LoggingSingleObserver<ApiResponse<Void>> observable;

        if (transferFlowModel.isReady()) {

            OuterXTTriggerOtpRequest triggerOtpRequest = new OuterXTTriggerOtpRequest(transferFlowModel.getXtModel().getReferenceId(),
                    confirmationModel.selectedOption(), confirmationModel.selectedPhoneNumber(), code);

            // Both paths return ApiResponse<Void>, so one observer type and handleVerifyResponse
            // serve either request.
            single = new ExternalTransferKbaRepository(ApiClient.getInstance()).sendOuterOtpTrigger(triggerOtpRequest);
            observable = new LoggingSingleObserver<ApiResponse<Void>>() {
                @Override
                public void onSuccess(ApiResponse<Void> response) {
                    view.setSubmitEnabled(false);
                    handleVerifyResponse(response);
                }

                @Override
                public void onError(Throwable e) {
                    view.setSubmitEnabled(false);
                    handleOtpError(e);
                }
            };

        } else {
            XTTriggerOtpRequest request = new XTTriggerOtpRequest(confirmationModel.selectedPhoneNumber(),
                    confirmationModel.selectedOption(),
                    code,
                    transferFlowModel.getXtModel().getReferenceId());

            single = new ExternalTransferKbaRepository(ApiClient.getInstance())
                    .sendOtpTrigger(request);
            observable = new LoggingSingleObserver<ApiResponse<Void>>() {
                @Override
                public void onSuccess(ApiResponse<Void> response) {
                    view.setSubmitEnabled(false);
                    handleVerifyResponse(response);
                }

                @Override
                public void onError(Throwable e) {
                    view.setSubmitEnabled(false);
                    handleOtpError(e);
                }
            };
        }

        single.subscribe(observable);
    }

    @Override
    public void dispose() {
        // Nulling the field after disposing makes a second dispose call do nothing.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onCancel() {
        view.setPhoneNumber(confirmationModel.selectedPhoneNumber());

        // The counts are strings and parseInt throws NumberFormatException for text that is not a
        // whole number.
        if ((confirmationModel.xtRiskMitigation().getMitigationOTPDetail() != null) && (confirmationModel.xtRiskMitigation().getMitigationOTPDetail().getRemainingValidationAttempts() != null)) {
            remainingAttempts = Integer.parseInt(confirmationModel.xtRiskMitigation().getMitigationOTPDetail().getRemainingValidationAttempts());
        }

        // When no resends remain, the resend link is disabled, matching updateAttempts for a zero
        // resend count.
        if ((confirmationModel.xtRiskMitigation().getMitigationOTPDetail() != null)
                && (confirmationModel.xtRiskMitigation().getMitigationOTPDetail().getRemainingResentAttempts() != null) && (confirmationModel.xtRiskMitigation().getMitigationOTPDetail().getRemainingResentAttempts().equals("0"))) {
            view.disableResend();
        }
    }

    @Override
    public void onRetry() {
        AdobeAnalytics.trackState(ExternalTransferRoute.verificationOtpCode(null));
    }

    /**
     * Both strings must parse as ints. For example, ("3", "0") sets remainingAttempts to 3 and
     * disables the resend link.
     */
    public final void updateAttempts(String validationAttempts, String resendAttempts) {
        // For example, ("3", "0") sets remainingAttempts to 3 and disables the resend link.
        remainingAttempts = Integer.parseInt(validationAttempts);

        if (Integer.parseInt(resendAttempts) == 0) {
            view.disableResend();
        }
    }

    public final void handleVerifyResponse(ApiResponse<Void> response) {
        // Both 200 and 204 count as a verified code.
        if (response.code() == 204 || response.code() == 200) {
            // When the flow came from the hold popup, the model's text and button label are shown
            // in a dialog instead of navigating.
            if (confirmationModel.isComingFromHoldPopup()) {
                view.showErrorDialog(confirmationModel.displayText(), confirmationModel.buttonText());
            } else {
                XTConfirmationPageController controller = PluginRegistry.getPlugin(XTConfirmationPageController.class);
                controller.setConfirmationLoader(null);
                // Navigation also asks the engine to clear the stack for
                // AdditionalVerificationPage, with confirmationModel as the confirmation page's
                // data.
                NavigationEngine.newAction().asForward().withToPageController(controller)
                        .clearStackWithData(AdditionalVerificationPage.class)
                        .withPageData(confirmationModel)
                        .withEnterAnimationFlag(true)
                        .navigate();
            }
        } else if (response.error() != null) {
            // An error body is wrapped so handleOtpError can map its code; with neither a success
            // code nor an error body, a generic unavailable message is shown.
            final ApiResponseError error = new ApiResponseError(response);
            handleOtpError(error);
        } else {
            view.showUnavailableError();
        }
    }

    public final void handleOtpError(Throwable e) {
        UndeliverableErrorLogger.logUndeliverable(e);
        // The mapped error supplies both the code that picks the branch and the message shown in
        // the default case.
        PncError error = ErrorMapper.fromThrowableDefaultContext(e);
        String message = error.getMessage();

        String code = error.getCode();
        switch (code) {
            case ERROR_CODE_0619:
            case ERROR_CODE_1011:
            case ERROR_CODE_1014:
                // Tracing from 3: a wrong code leaves 2 and shows failure text 1; the next leaves
                // 1 and shows failure text 2; the next leaves 0 and falls through to the risk-hold
                // dialog.
                remainingAttempts--;
                if ((remainingAttempts != 0) && !ERROR_CODE_1014.equals(error.getCode())) {
                    int textResource = remainingAttempts == 1 ? R.string.otp_failure_txt2 : R.string.otp_failure_txt1;
                    postOtpRetryEvent();
                    view.showInputError(textResource);
                    break;
                }
                // falls through when no attempts remain or the code is 1014
            case ERROR_CODE_0602:
                // Reached directly for 0602 and by fall-through, so the resend link is disabled
                // whenever the hold dialog appears.
                view.disableResend();
                view.showRiskHoldDialog();
                break;
            default:
                // Unlisted codes show the mapped message and leave remainingAttempts unchanged.
                view.showErrorMessage(message);
                break;
        }
    }

    public final void showErrorMessage(Throwable e) {
        // Used for failures to send a code, so no attempt count is changed; the mapped message is
        // shown as is.
        UndeliverableErrorLogger.logUndeliverable(e);
        PncError error = ErrorMapper.fromThrowableDefaultContext(e);
        String message = error.getMessage();

        view.showErrorMessage(message);
    }

    /**
     * Called only from handleOtpError, just before the input error for a wrong code that still
     * leaves attempts.
     */
    public final void postOtpRetryEvent() {
        AdobeAnalytics.trackAction(ExternalTransferRoutes.otpIncorrect(null));
    }

    public void setConfirmationModel(XtConfirmationModel confirmationModel) {
        this.confirmationModel = confirmationModel;
    }
}
