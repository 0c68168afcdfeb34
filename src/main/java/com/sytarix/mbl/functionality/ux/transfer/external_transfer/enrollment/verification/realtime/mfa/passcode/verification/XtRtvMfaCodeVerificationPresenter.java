/*
 * Drives the passcode entry step of real-time account verification. It keeps the page data, writes
 * each code edit into it, and enables submit only for non-blank codes. On submit it shows loading
 * and chooses one of two routes. When the navigation engine holds a ready transfer flow model, it
 * sends a transfer request through the external transfer repository and rebuilds the reply into an
 * MFA response and a new transfer model. Otherwise it sends a passcode verify request through the
 * injected MFA service. Both routes end in handleVerifyResponse or handleError, which clear
 * loading and then either retry or navigate.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.verification.realtime.mfa.passcode.verification;

import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.externaltransfer9.ExternalTransferRepository;
import SelvoFen.wire.rtv.RtvMfaService;
import SelvoFen.rxobserver.LoggingSingleObserver;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.RealTimeAccountVerificationParam;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.request.XtRtvMFARequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.response.XtRtvMFAResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.request.RtvExternalTransferRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.RealTimeAccountVerificationParams;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.RtvExternalTransferResponse;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XTModel;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XTTransferDestination;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.verification.realtime.XtRtvMfaCodeVerificationPageData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Objects;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class XtRtvMfaCodeVerificationPresenter implements XtRtvMfaCodeVerificationContract.Presenter {

    public final XtRtvMfaCodeVerificationContract.View view;
    public final XtRtvMfaCodeVerificationContract.FragmentContract fragment;
    public final RtvMfaService requestSender;
    /**
     * Set by onPageDataLoaded and changed by onCodeChanged. onSubmit and onCodeChanged dereference
     * it without a check, so page data must be loaded before either one runs.
     */
    public XtRtvMfaCodeVerificationPageData pageData;

    public XtRtvMfaCodeVerificationPresenter(@NonNull XtRtvMfaCodeVerificationContract.View view,
                                             @NonNull XtRtvMfaCodeVerificationContract.FragmentContract fragment,
                                             @NonNull RtvMfaService service) {
        this.view = view;
        this.fragment = fragment;
        this.requestSender = service;
        // Registers with the view so button and text callbacks reach this presenter. The view's
        // listeners call the presenter without a null check, so registration must happen before
        // any input.
        this.view.setPresenter(this);
    }

    @Override
    public void onBack() {
        fragment.onBackPressed();
    }

    @Override
    public void onPageDataLoaded(@NonNull XtRtvMfaCodeVerificationPageData pageData) {
        this.pageData = pageData;
        // In a ready flow, the message is the value of the third verification param of the MFA
        // response. If that entry is null, nothing is shown and the field keeps its current text.
        // Otherwise the page data's own message and answer are shown.
        if (getFlowModel() != null && getFlowModel().isReady()) {
            String message = null;
            if (pageData.getXtRtvMFAResponse().getRealTimeAccountVerificationParams().get(2) != null) {
                message = pageData.getXtRtvMFAResponse().getRealTimeAccountVerificationParams().get(2).getValue();
                view.showMessageAndCode(message, pageData.getAnswer());
            }
        } else {
            view.showMessageAndCode(pageData.getMessage(), pageData.getAnswer());
        }
        // Submit state follows the stored answer, so a prefilled answer enables the button at
        // once.
        updateSubmitState(pageData.getAnswer());
    }

    @Override
    public void onSubmit() {
        // Both the fragment and the view enter a verifying state before any request starts.
        // finishLoading later undoes the view part and resets the toolbar.
        fragment.showVerifying();
        view.showLoading();

        // The MFA request is built on both routes but sent only by the service route.
        // requireNonNull makes submit throw a NullPointerException at once when no answer is
        // stored.
        XtRtvMFARequest requestDto = XtRtvMFARequest.createPasscodeVerify(pageData.getCfiId(),
            pageData.getUserIdParamId(),
            pageData.getUserIdValue(),
            pageData.getPasswordParamId(),
            pageData.getPasswordParamValue(),
            pageData.getRunId(),
            pageData.getAnswer1ParamId(),
            Objects.requireNonNull(pageData.getAnswer()));

        // The flow model is looked up again here rather than cached, so the route follows the
        // navigation engine's state at submit time.
        if (getFlowModel() != null && getFlowModel().isReady()) {
            // On this route the passcode option title must be non-null, or requireNonNull throws.
            RtvExternalTransferRequest request = new RtvExternalTransferRequest(
                pageData.getCfiId(),
                RtvExternalTransferRequest.Companion.createPasscodeVerificationDetails(pageData.getUserIdParamId(), pageData.getUserIdValue(),
                    pageData.getPasswordParamId(), pageData.getPasswordParamValue(),
                    pageData.getAnswer1ParamId(), Objects.requireNonNull(pageData.getPasscodeOptionTitle()), pageData.getAnswer()),
                pageData.getRunId());
            final ApiClient apiClient = ApiClient.getInstance();
            new ExternalTransferRepository(apiClient).rtvTransfer(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSingleObserver<RtvExternalTransferResponse>() {
                    @Override
                    public void onSuccess(RtvExternalTransferResponse transferResponse) {
                        List<RealTimeAccountVerificationParam> passcodeOptions = new ArrayList<>();
                        for (RealTimeAccountVerificationParams param : transferResponse.getRealTimeAccountVerificationParams()) {
                            passcodeOptions.add(new RealTimeAccountVerificationParam(param.getName(), param.getValue()));
                        }
                        RealTimeAccountVerificationParam q1 = new RealTimeAccountVerificationParam("", "");
                        RealTimeAccountVerificationParam q2 = new RealTimeAccountVerificationParam("", "");
                        RealTimeAccountVerificationParam q3 = new RealTimeAccountVerificationParam("", "");
                        // The transfer reply is reshaped into the same XtRtvMFAResponse type that
                        // the service route returns, so handleVerifyResponse treats both routes
                        // alike. Its passcode options come straight from the reply.
                        XtRtvMFAResponse response = XtRtvMFAResponse.createPasscodeAuth(transferResponse.getAccountExternalIdentifier(),
                            transferResponse.getDisplayName(), transferResponse.getAccountType(),
                            transferResponse.getMaskedAccountNumber(), transferResponse.getBankName(),
                            transferResponse.getNickName(), transferResponse.getAccountStatus(), transferResponse.getTrialDepositStatus(),
                            transferResponse.getRoutingNumber(), transferResponse.getRtVerificationStatus(), transferResponse.getRtRemainingAttempts(),
                            transferResponse.getRunId(), transferResponse.getPasscodeOptions(), q1, q2, q3);

                        // A new transfer model replaces the flow's current one. It has the
                        // verified account as the from-account, the five double values and the
                        // BigDecimal set to zero, and the account type passed for two fields.
                        XTModel xtModel = new XTModel();
                        XTTransferDestination transferDestination = XTTransferDestination.createFromFields(transferResponse.getAccountExternalIdentifier(),
                            transferResponse.getMaskedAccountNumber(), transferResponse.getDisplayName(), 0.0, 0.0, 0.0, 0.0, 0.0,
                            BigDecimal.valueOf(0.0), transferResponse.getAccountType(), transferResponse.getAccountType());
                        xtModel.setFromAccountXT(transferDestination);
                        getFlowModel().setXtModel(xtModel);
                        handleVerifyResponse(response);                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are mapped to a PncError with the default context and then take
                        // the same path as service-route errors.
                        handleError(ErrorMapper.fromThrowableDefaultContext(e));
                    }
                });
        } else {
            // Method references send the service's success and failure callbacks to the same
            // handlers that the repository route uses.
            this.requestSender.submitRequest(requestDto, this::handleVerifyResponse, this::handleError);
        }
    }

    @Override
    public void onCodeChanged(String trim) {
        // Codes typed in the view arrive trimmed, so the answer is stored without outer
        // whitespace.
        pageData.setAnswer(trim);
        updateSubmitState(trim);
    }

    @Nullable
    public final TransferFlowModel getFlowModel() {
        // Casts whatever flow model the navigation engine holds. A null model gives null, and a
        // model of another type throws a ClassCastException.
        return (TransferFlowModel) NavigationEngine.getInstance().getFlowModel();
    }

    public final void handleError(PncError error) {
        // Loading is cleared before the error is shown, so the main layout is visible again when
        // the error appears.
        finishLoading();
        fragment.showError(error);
    }

    public final void handleVerifyResponse(XtRtvMFAResponse response) {
        finishLoading();
        // When the fragment's shouldRetryVerification returns true, the code is cleared and the
        // status is shown, and the user stays on this screen. Otherwise the flow moves on to
        // verification success.
        if (fragment.shouldRetryVerification(response)) {
            view.clearCode();
            fragment.showVerificationStatus(response.getRtVerificationStatus());
        } else {
            fragment.navigateToVerificationSuccess();
        }
    }

    public final void finishLoading() {
        view.hideLoading();
        // Every response or error passes through here, so the view always leaves its loading state
        // before anything else is shown.
        fragment.setupToolbar();
    }

    public final void updateSubmitState(String code) {
        // Uses TextFormatter.isBlank to decide. For example, typing "12" enables submit, and
        // deleting both characters disables it again.
        if (TextFormatter.isBlank(code)) {
            view.disableSubmit();
        } else {
            view.enableSubmit();
        }
    }
}
