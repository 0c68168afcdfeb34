/*
 * Moves the user through choosing where a one-time passcode goes and then on to OtpPage.
 * onConfirmationReceived stores the incoming confirmation model. onDone fills the phone and
 * delivery-option selectors from it. onPhoneSelected triggers the OTP and turns the response into
 * an XTRiskMitigation, which openConfirmation copies into a new confirmation model for OtpPage.
 * onSupportedCarriersClicked caches the carrier list in the shared XTModel. onResume and onSubmit
 * reset that model and leave the flow, and every request error goes through showError.
 * onPhoneSelected and onSupportedCarriersClicked both store their subscription in otpDisposable,
 * so dispose cancels whichever one was started last.
 */
package SelvoFen.Transfer;

import SelvoFen.gs.BasePage;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.analytics.ExternalTransferRoutes;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.api3.MassMarketApi;
import SelvoFen.externaltransfer4.ExternalTransferKbaRepository;
import SelvoFen.externaltransfer6.DeliveryOptionsContracts;
import SelvoFen.Otp2.OtpPage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.routes.ExternalTransferRoute;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.transfer3.TransferLandingFragment;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer.SupportedCarriersResponse;
import com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer.XtConfirmationModel;
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTMitigationOTP;
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.risk_mitigation.XTRiskMitigation;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTOtpResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTTriggerOtpRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.otp.OuterXTTriggerOtpRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.otp.OuterXTTriggerOtpResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.risk_mitigation.ExternalTransfersRiskMitigationResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.risk_mitigation.RiskSource;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.risk_mitigation.RiskStatus;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XTModel;
import com.sytarix.mbl.functionality.ux.transfer.view.XtAdditionalVerificationView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.time.OffsetDateTime;
import java.util.List;

/**
 * Presenter for choosing where a one-time passcode is sent. transferFlowModel.isReady() picks the
 * path: the ready path calls the outer OTP endpoint, and the other path calls the trigger
 * endpoint. confirmationModel must be set through onConfirmationReceived before onPhoneSelected,
 * openConfirmation or onDone run, because they read it without a null check.
 */
public class XtOtpPresenter implements DeliveryOptionsContracts.DeliveryOptionsPresenter {

    public XtAdditionalVerificationView view;
    public Disposable otpDisposable;
    /**
     * This code and ERROR_CODE_OUTER_API_1012 are the cases showError sends to view.showError.
     * Matching goes through the String switch, so it is exact and case-sensitive.
     */
    public static final String ERROR_CODE_TRANSFER_0622 = "mbl.transfer.external.0622";
    public static final String ERROR_CODE_OUTER_API_1012 = "mbf.mbf-external-transfers-outer-api.1012";
    public TransferFlowModel transferFlowModel;
    /**
     * Copied from the confirmation model in onDone. When it is false, getSelectedPhone looks up a
     * cancel-by date for the current transaction.
     */
    public boolean newTransfer;
    public XtConfirmationModel confirmationModel;

    public XtOtpPresenter(XtAdditionalVerificationView view, TransferFlowModel transferFlowModel) {
        this.view = view;
        this.transferFlowModel = transferFlowModel;
    }

    @Override
    public void onResume() {
        // Resets the XT model and clears the stack back to TransferLandingFragment, leaving the
        // flow entirely.
        transferFlowModel.getXtModel().reset();
        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(TransferLandingFragment.class)
                .setClearStackWithDataToExclusivePageControllerClass(TransferLandingFragment.class)
                .withEnterAnimationFlag(true)
                .navigate();
    }

    @Override
    public void onPhoneSelected(final String selectedPhone, final String selectedOption) {
        view.showProgress();
        // Raw types let both branches share the single subscribe call at the end.
        Single singleOtpObservable;
        SingleObserver otpObserver;

        if (transferFlowModel.isReady()) {
            // The outer request takes the transaction id, option, phone and an empty fourth value,
            // which is a different argument order from XTTriggerOtpRequest below.
            OuterXTTriggerOtpRequest xtTriggerOtpRequest = new OuterXTTriggerOtpRequest(transferFlowModel.getXtModel().getTransactionId(), selectedOption, selectedPhone, "");
            singleOtpObservable = (new ExternalTransferKbaRepository(ApiClient.getInstance())).triggerOuterOtp(xtTriggerOtpRequest);
            otpObserver = new LoggingSingleObserver<OuterXTTriggerOtpResponse>() {
                @Override
                public void onSuccess(OuterXTTriggerOtpResponse outerXTTriggerOtpResponse) {
                    view.hideProgress();
                    // The risk reference identifier is parsed with Long.parseLong, so it must be a
                    // decimal number that fits in a long, or parsing throws inside onSuccess.
                    XTRiskMitigation xtRiskMitigation = new XTRiskMitigation(outerXTTriggerOtpResponse.getMitigationMethod(), Long.parseLong(outerXTTriggerOtpResponse.getRiskReferenceIdentifier()),
                            (new XTMitigationOTP(
                                    outerXTTriggerOtpResponse.getMitigationOTPDetails().getDeliveryToken(),
                                    outerXTTriggerOtpResponse.getMitigationOTPDetails().getRemainingResentAttempts(),
                                    outerXTTriggerOtpResponse.getMitigationOTPDetails().getRemainingValidationAttempts()
                            )));
                    openConfirmation(xtRiskMitigation, selectedPhone, selectedOption);
                }

                @Override
                public void onError(Throwable t) {
                    view.hideProgress();
                    showError(t);
                }
            };
        } else {
            // The argument order here is phone, option, null, then transaction id.
            final XTTriggerOtpRequest xtTriggerOtpRequest = new XTTriggerOtpRequest(selectedPhone, selectedOption, null, transferFlowModel.getXtModel().getTransactionId());
            singleOtpObservable = (new ExternalTransferKbaRepository(ApiClient.getInstance())).triggerOtp(xtTriggerOtpRequest);
            otpObserver = new DisposableSingleObserver<XTOtpResponse>() {

                @Override
                public void onSuccess(XTOtpResponse xtOtpResponse) {
                    view.hideProgress();
                    // The mitigation method and reference id come from the stored confirmation
                    // model. The OTP detail comes from the response, falling back to the stored
                    // detail when the response has none.
                    XTRiskMitigation xtRiskMitigation = new XTRiskMitigation(confirmationModel.xtRiskMitigation().getMitigationMethod(), confirmationModel.xtRiskMitigation().getReferenceId(),
                            (xtOtpResponse.getMitigationOTPDetail() != null ? xtOtpResponse.getMitigationOTPDetail() : confirmationModel.xtRiskMitigation().getMitigationOTPDetail()));
                    openConfirmation(xtRiskMitigation, selectedPhone, selectedOption);
                }

                @Override
                public void onError(Throwable t) {
                    view.hideProgress();
                    showError(t);

                }
            };
        }
        // The subscription is kept in otpDisposable, so dispose() cancels this request.
        singleOtpObservable.doOnSubscribe(d -> otpDisposable = (Disposable) d).subscribe(otpObserver);
    }

    public final void openConfirmation(XTRiskMitigation xtRiskMitigation, final String selectedPhone, final String selectedOption) {
        // Copies the display, hold, date and hold-popup fields from the stored model. The risk
        // mitigation passed in is given to the builder after the copied one, the KBA response is
        // cleared, and the chosen phone and option are attached.
        XtConfirmationModel xtConfirmationModel = XtConfirmationModel.builder()
                .displayText(confirmationModel.displayText())
                .title(confirmationModel.title())
                .buttonText(confirmationModel.buttonText())
                .holdType(confirmationModel.holdType())
                .isNewTransfer(confirmationModel.isNewTransfer())
                .xtRiskMitigation(confirmationModel.xtRiskMitigation())
                .expectedSendOnDate(confirmationModel.expectedSendOnDate())
                .expectedDeliveryDate(confirmationModel.expectedDeliveryDate())
                .xtRiskMitigation(xtRiskMitigation)
                .xtkbaResponse(null)
                .selectedPhoneNumber(selectedPhone)
                .selectedOption(selectedOption)
                .isComingFromHoldPopup(confirmationModel.isComingFromHoldPopup())
                .build();

        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(OtpPage.class)
                .withPageData(xtConfirmationModel)
                .withEnterAnimationFlag(true)
                .navigate();
    }

    @Override
    public void onBottomSheetShown() {
        // Only records the continue-later analytics action. It does not navigate.
        AdobeAnalytics.trackAction(ExternalTransferRoutes.continueLater(null));
    }

    @Override
    public void onStop() {
        // Records the confirmed continue-later action. Nothing is disposed or navigated here.
        AdobeAnalytics.trackAction(ExternalTransferRoutes.continueLaterConfirmed(null));
    }

    @Override
    public void onConfirmationReceived(XtConfirmationModel xtConfirmationModel) {
        this.confirmationModel = xtConfirmationModel;
    }

    @Override
    public void onSupportedCarriersClicked() {
        // A cached carrier list is shown directly only when it is non-empty. Otherwise the list is
        // fetched from the static data file URL in the login response, which must be present.
        if (getXtModel().getSupportedCarriersResponse() != null && !getXtModel().getSupportedCarriersResponse().supportedCarriers().isEmpty()) {
            view.showSupportedCarriers(getXtModel().getSupportedCarriersResponse().supportedCarriers());
        } else {
            view.showProgress();
            // This reuses otpDisposable, so dispose cancels the carrier fetch if it is the latest
            // request.
            otpDisposable = ApiClient.getInstance().api(MassMarketApi.class)
                    .getSupportedCarriers(transferFlowModel.getXtModel().getXtLoginResponse().getStaticDataFileUrl())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<SupportedCarriersResponse>() {
                        @Override
                        public void onSuccess(final SupportedCarriersResponse supportedCarriersResponse) {
                            view.hideProgress();
                            // Only a non-empty response is cached. An empty one shows the
                            // service-unavailable message, and the next click fetches again.
                            if (!supportedCarriersResponse.supportedCarriers().isEmpty()) {
                                getXtModel().setSupportedCarriersResponse(supportedCarriersResponse);
                                view.showSupportedCarriers(supportedCarriersResponse.supportedCarriers());
                            } else {
                                view.showErrorResId(R.string.mbl_general_service_unavailable);
                            }
                        }

                        @Override
                        public void onError(final Throwable t) {
                            view.hideProgress();
                            showError(t);
                        }
                    });
        }
    }

    @Override
    public void onCarrierHelp() {
        AdobeAnalytics.trackAction(ExternalTransferRoutes.otpSupportedCarriers(null));
    }

    @Override
    public void onRetry() {
        // Only records an analytics state for the send-or-call screen.
        AdobeAnalytics.trackState(ExternalTransferRoute.verificationOtpSendOrCall(null));
    }

    @Override
    public String getSelectedPhone() {
        // For an existing transfer, this returns the cancel-by date of the first risk status whose
        // id matches the transaction id (ignoring case) and whose source equals OTP (ignoring
        // case). When nothing matches or the response is absent, it formats the current time plus
        // one day with the numeric date formatter.
        if (!newTransfer) {
            ExternalTransfersRiskMitigationResponse xtRiskMitigationResponse = getXtModel().getXtRiskMitigationResponse();
            if (xtRiskMitigationResponse != null) {
                for (RiskStatus riskStatus : xtRiskMitigationResponse.getRiskStatus()) {
                    if (riskStatus.getId() != null &&
                            RiskSource.OTP.name().equalsIgnoreCase(riskStatus.getSource()) &&
                            riskStatus.getId().equalsIgnoreCase(getXtModel().getTransactionId())) {
                        return riskStatus.getCancelByDate();
                    }
                }
            }
        }
        return DateUtils2.getNumericDateFormatter().format(OffsetDateTime.now().plusDays(1));
    }

    public final XTModel getXtModel(){
        return transferFlowModel.getXtModel();
    }

    @Override
    public void dispose() {
        // Disposes only a live subscription, then nulls the field so later calls do nothing.
        if (otpDisposable != null && !otpDisposable.isDisposed()) {
            otpDisposable.dispose();
            otpDisposable = null;
        }
    }

    @Override
    public void onSubmit() {
        transferFlowModel.getXtModel().reset();
        final NavigationEngine.NavigationAction navigationAction = NavigationEngine.newAction()
                .asForward()
                .withEnterAnimationFlag(true);

        // With hub module 4 the exit is TransferLandingFragment. Otherwise it is the initiator's
        // controller, and if that controller is TransferLandingFragment the action also targets
        // hub module 4.
        Class<? extends BasePage> exitRoute = null;
        if (NavigationEngine.getInstance().ensureHubModule() != 4) {
            exitRoute = transferFlowModel.getFlowInitiator().getController();
            if (exitRoute.equals(TransferLandingFragment.class)) {
                navigationAction.withHubModule(4);
            }
        } else {
            exitRoute = TransferLandingFragment.class;
        }
        transferFlowModel.getFlowInitiator().setExitController(exitRoute);
        navigationAction.withToPageControllerClass(exitRoute);

        // The stack is cleared down to the exit page only when that page is already on the stack.
        // Otherwise the exit page is simply pushed forward.
        if (NavigationEngine.getInstance().hasPageInStack(exitRoute)) {
            navigationAction.setClearStackWithDataToExclusivePageControllerClass(exitRoute);
        }

        navigationAction.navigate();
    }

    @Override
    public void onDone() {
        List<String> date;
        // confirmationModel is dereferenced here, so onConfirmationReceived must have run first.
        XTRiskMitigation xtRiskMitigation= confirmationModel.xtRiskMitigation();

        // Set before any early return, so getSelectedPhone sees the flag even when nothing else
        // is shown.
        newTransfer = confirmationModel.isNewTransfer();
        // The ready path fills the outer phone selector from the OTP delivery tokens. A missing
        // risk mitigation, OTP detail or token list returns early, so setDeliveryOptions is never
        // called.
        if (transferFlowModel.isReady()) {
            if (xtRiskMitigation != null && xtRiskMitigation.getMitigationOTPDetail() != null){
                if(xtRiskMitigation.getMitigationOTPDetail().getDeliveryToken()!= null) {
                    date = xtRiskMitigation.getMitigationOTPDetail().getDeliveryToken();
                    view.setOutersPhoneNumberSelectorView(date);

                }else{
                    return;
                }
            } else {
                return;
            }

        } else {
            // The other path fills the phone selector from the login response when one exists, and
            // does so even if the early return below then skips the delivery options.
            if (getXtModel().getXtLoginResponse() != null) {
                view.setPhoneNumberSelectorView(getXtModel().getXtLoginResponse().getPhoneNumbers());
            }

            if (xtRiskMitigation == null || xtRiskMitigation.getMitigationOTPDetail() == null ){
                return;
            }
            date = xtRiskMitigation.getMitigationOTPDetail().getDeliveryOption();
        }
        // Both paths reach this line only with a non-null OTP detail.
        view.setDeliveryOptions(xtRiskMitigation.getMitigationOTPDetail().getDeliveryOption());
    }

    public final void showError(final Throwable t) {
        // Logs the throwable, then maps it to a PncError whose code picks the display path and
        // whose message is what gets shown.
        UndeliverableErrorLogger.logUndeliverable(t);
        final PncError pncError = ErrorMapper.fromThrowableDefaultContext(t);
        final String errorCode = pncError.getCode();
        // The two listed codes go to the general error display. Any other code passes its message
        // to showErrorMessage instead.
        switch (errorCode) {
            case ERROR_CODE_OUTER_API_1012:
            case ERROR_CODE_TRANSFER_0622:
                view.showError(pncError.getMessage());
                break;
            default:
                view.showErrorMessage(pncError.getMessage());
        }
    }
}
