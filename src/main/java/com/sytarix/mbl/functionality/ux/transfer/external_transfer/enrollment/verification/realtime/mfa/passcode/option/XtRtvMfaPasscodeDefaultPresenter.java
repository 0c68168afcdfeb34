/*
 * Drives the passcode-option screen: page data fills the view, and a picked option goes out for
 * verification by one of two routes, chosen from the current navigation flow model. The repository
 * route rebuilds its reply into the same MFA response type the service route returns. Both routes
 * end in handleResponse or handleError, and each clears the processing state first. The page data
 * from setPageData and the request built on each pick are shared fields that later steps read.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.verification.realtime.mfa.passcode.option;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.wire.rtv.RtvMfaService;
import SelvoFen.passcode.PasscodeOption;
import SelvoFen.externaltransfer9.ExternalTransferRepository;
import SelvoFen.rxobserver.LoggingSingleObserver;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.RealTimeAccountVerificationParam;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.request.XtRtvMFARequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.response.XtRtvMFAResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.request.RtvExternalTransferRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.RealTimeAccountVerificationParams;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.RtvExternalTransferResponse;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.verification.realtime.XtRtvMfaCodeVerificationPageData;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.verification.realtime.XtRtvMfaPasscodePageData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

public class XtRtvMfaPasscodeDefaultPresenter implements XtRtvMfaPasscodeContract.XtRtvMfaPasscodePresenter {

    public final XtRtvMfaPasscodeContract.XtRtvMfaPasscodeNavigator navigator;
    /**
     * Set by setPageData and read by onOptionSelected, so page data must arrive before any
     * selection.
     */
    public XtRtvMfaPasscodePageData passcodePageData;
    /**
     * Kept from the latest selection so the code verification page receives the same request.
     */
    public XtRtvMFARequest passcodeRequest;
    public final RtvMfaService verificationService;
    public final XtRtvMfaPasscodeContract.XtRtvMfaPasscodeView view;

    public XtRtvMfaPasscodeDefaultPresenter(XtRtvMfaPasscodeContract.XtRtvMfaPasscodeView view, XtRtvMfaPasscodeContract.XtRtvMfaPasscodeNavigator navigator, RtvMfaService verificationService) {
        this.view = view;
        this.navigator = navigator;
        this.verificationService = verificationService;
        view.setPresenter(this);
    }

    @Override
    public void setPageData(@NonNull XtRtvMfaPasscodePageData pageData) {
        this.passcodePageData = pageData;
        this.view.showMessage(pageData.getMessage());
        this.view.showOptions(pageData.getPasscodeOptions());
    }

    @Override
    public void onBackClicked() {
        this.navigator.onBackPressed();
    }

    @Override
    public void onOptionSelected(@NonNull PasscodeOption option) {
        // The request carries the account identifier, the four verification params and the run id
        // from the page data, plus the chosen option's value. It is stored before either route
        // runs.
        this.passcodeRequest = XtRtvMFARequest.createPasscodeOption(this.passcodePageData.getAccountExternalIdentifier(), this.passcodePageData.getFirstVerificationParam(), this.passcodePageData.getSecondVerificationParam(), this.passcodePageData.getThirdVerificationParam(), this.passcodePageData.getFourthVerificationParam(), this.passcodePageData.getRunId(), option.getValue());
        // Both calls start the wait, and resetProcessingState ends it on every outcome.
        this.view.showProcessing();
        this.navigator.showVerifying();
        // Without a ready transfer flow the request goes through the MFA service
        if (getTransferFlowModel() == null || !getTransferFlowModel().isReady()) {
            this.verificationService.submitRequest(this.passcodeRequest, response -> handleResponseWithoutName(response), error -> handleError(error));
            return;
        }
        // Rebuilds the login verification details from the same four params and option value.
        // Results are observed on the main thread so the callbacks can update the view.
        new ExternalTransferRepository(ApiClient.getInstance()).rtvTransfer(new RtvExternalTransferRequest(this.passcodePageData.getAccountExternalIdentifier(), RtvExternalTransferRequest.Companion.createLoginVerificationDetails(this.passcodePageData.getFirstVerificationParam(), this.passcodePageData.getSecondVerificationParam(), this.passcodePageData.getThirdVerificationParam(), this.passcodePageData.getFourthVerificationParam(), option.getValue()), this.passcodePageData.getRunId())).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoggingSingleObserver<RtvExternalTransferResponse>() {
            @Override
            public void onSuccess(RtvExternalTransferResponse rtvExternalTransferResponse) {
                // Each repository param is copied by name and value into the MFA param type,
                // keeping its order.
                List<RealTimeAccountVerificationParam> arrayList = new ArrayList<>();
                for (RealTimeAccountVerificationParams repoParam : rtvExternalTransferResponse.getRealTimeAccountVerificationParams()) {
                    arrayList.add(new RealTimeAccountVerificationParam(repoParam.getName(), repoParam.getValue()));
                }
                // The response's three param slots take the converted params at index 0, 1 and 2
                // in that order, so this route needs at least three params in the reply.
                XtRtvMFAResponse authResponse = XtRtvMFAResponse.createPasscodeAuth(rtvExternalTransferResponse.getAccountExternalIdentifier(), rtvExternalTransferResponse.getDisplayName(), rtvExternalTransferResponse.getAccountType(), rtvExternalTransferResponse.getMaskedAccountNumber(), rtvExternalTransferResponse.getBankName(), rtvExternalTransferResponse.getNickName(), rtvExternalTransferResponse.getAccountStatus(), rtvExternalTransferResponse.getTrialDepositStatus(), rtvExternalTransferResponse.getRoutingNumber(), rtvExternalTransferResponse.getRtVerificationStatus(), rtvExternalTransferResponse.getRtRemainingAttempts(), rtvExternalTransferResponse.getRunId(), rtvExternalTransferResponse.getPasscodeOptions(), arrayList.get(0), arrayList.get(1), arrayList.get(2));
                // This route passes option.getOption() as the name, while the service route passes
                // null.
                handleResponse(authResponse, option.getOption());
            }

            @Override
            public void onError(Throwable e) {
                // Throwables are mapped to the app's error type so that both routes share
                // handleError.
                handleError(ErrorMapper.fromThrowableDefaultContext(e));
            }
        });
    }

    public final void handleResponse(XtRtvMFAResponse response, @Nullable String name) {
        // Runs first, so processing clears whether the reply leads to a retry or to navigation.
        resetProcessingState();
        // In a retry case the screen stays put and shows the invalid passcode state and the
        // reply's verification status.
        if (this.navigator.shouldRetryVerification(response)) {
            this.view.showInvalidPasscode();
            this.navigator.showVerificationStatus(response.getRtVerificationStatus());
            return;
        }
        // The next page gets the stored request, the value of the param named answer (null if
        // there is none), the full reply and the name, with a null name turned into an empty
        // string. requireNonNull throws if the reply has no param list.
        this.navigator.navigateToCodeVerification(new XtRtvMfaCodeVerificationPageData(this.passcodeRequest, findAnswerValue((List) Objects.requireNonNull(response.getRealTimeAccountVerificationParams())), response, name == null ? "" : name));
    }

    public final void handleResponseWithoutName(XtRtvMFAResponse response) {
        handleResponse(response, null);
    }

    public final void handleError(PncError pncError) {
        resetProcessingState();
        this.navigator.showError(pncError);
    }

    public final void resetProcessingState() {
        this.view.hideProcessing();
        this.navigator.setupToolbar();
    }

    /**
     * Returns the value of the first param whose name is exactly answer, or null when none matches
     * or the list is empty. A null name never matches, because equals is called on the literal.
     */
    @Nullable
    public final String findAnswerValue(List<RealTimeAccountVerificationParam> params) {
        for (RealTimeAccountVerificationParam param : params) {
            if ("answer".equals(param.getName())) {
                return param.getValue();
            }
        }
        return null;
    }

    /**
     * A null result means there is no flow at all, and the cast treats any flow that is present as
     * a transfer flow.
     */
    @Nullable
    public final TransferFlowModel getTransferFlowModel() {
        return (TransferFlowModel) NavigationEngine.getInstance().getFlowModel();
    }
}
