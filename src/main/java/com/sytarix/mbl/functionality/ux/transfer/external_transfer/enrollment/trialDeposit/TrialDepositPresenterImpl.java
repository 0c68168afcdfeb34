/*
 * Drives trial deposit verification. verifyAmounts shows loading, sends both amounts, and routes
 * the reply to the success page or to an error dialog. The account id and reference number from
 * setVerificationData are read by the requests and by the error dialog, so they must be set before
 * verifyAmounts. Errors with either of two known codes show a dialog whose OK resets the external
 * transfer model and leaves for the landing or flow initiator page. Other errors show the mapped
 * message. Replies are observed on the main thread because they update the view.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.trialDeposit;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.routes.ExternalTransferRoute;
import SelvoFen.externaltransfer9.ExternalTransferRepository;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.NavigationEngine.NavigationAction;
import retrofit2.Response;
import retrofit2.HttpException;
import SelvoFen.transfer3.TransferLandingFragment;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.externaltransfer2.ExternalTransferApi;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.request.OuterXtTrialDepositRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.request.XTTrailDepositRequest;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.math.BigDecimal;

/**
 * Implements behavior for the trial deposit screen of the external transfer accounts flow.
 */
public class TrialDepositPresenterImpl implements TrialDepositContract.Presenter {
    /**
     * These codes get the reference-number dialog instead of the server message; the switch in
     * onVerificationError compares them with PncError.getCode.
     */
    public static final String ERROR_CODE_OUTER_API = "mbf.mbf-external-transfers-accounts-outer-api.1005";
    public static final String ERROR_CODE_EXTERNAL_TRANSFER = "mbl.transfer.external.0863";

    public TrialDepositContract.View2 view;
    /**
     * Holds the request from either branch of verifyAmounts. dispose cancels nothing else.
     */
    public Disposable pendingRequest;
    public String accountId;
    public String referenceNumber;

    public TrialDepositPresenterImpl(TrialDepositContract.View2 view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void proceedAfterVerification() {
        // Builds a forward action with its enter animation enabled.
        NavigationAction navigationAction = NavigationEngine.newAction().asForward()
                .withEnterAnimationFlag(true);
        // The hub module is set to 4 only when the current hub differs.
        if (NavigationEngine.getInstance().ensureHubModule() != 4) {
            navigationAction.withHubModule(4);
        }
        // By default the target is TransferLandingFragment, with the stack cleared up to it.
        navigationAction.setClearStackWithDataToExclusivePageControllerClass(TransferLandingFragment.class);
        navigationAction.withToPageControllerClass(TransferLandingFragment.class);
        // Inside a TransferFlowModel, both the clear-to page and the target become the flow
        // initiator's controller, returning the user to where the flow started.
        if (NavigationEngine.getInstance().getFlowModel() instanceof TransferFlowModel) {
            TransferFlowModel transferFlowModel = (TransferFlowModel) NavigationEngine.getInstance().getFlowModel();
            navigationAction.setClearStackWithDataToExclusivePageControllerClass(transferFlowModel.getFlowInitiator().getController());
            navigationAction.withToPageControllerClass(transferFlowModel.getFlowInitiator().getController());
        }
        navigationAction.navigate();
    }

    @Override
    public void setVerificationData(String accountId, String referenceNumber) {
        this.accountId = accountId;
        this.referenceNumber = referenceNumber;
    }

    @Override
    public void resetTransferState() {
        // Only records the analytics state for entering deposits; no presenter field changes.
        AdobeAnalytics.trackState(ExternalTransferRoute.addAccountVerificationEnterDeposits(null));
    }

    @Override
    public void verifyAmounts(BigDecimal one, BigDecimal two) {
        // Both branches call showContent first in onSuccess and onError, so the spinner stops
        // before any navigation or dialog.
        this.view.showLoading();
        // The cast expects a TransferFlowModel or null; null takes the legacy branch below.
        TransferFlowModel externalTransferFlowModel = (TransferFlowModel) NavigationEngine.getInstance().getFlowModel();
        // A ready transfer flow uses the repository and sends the amounts as strings, for example
        // 0.12 becomes "0.12". Otherwise the legacy trial-deposit call sends the BigDecimal values.
        if (externalTransferFlowModel != null && externalTransferFlowModel.isReady()) {
            // subscribe with an observer returns nothing here, so doOnSubscribe captures the
            // disposable for dispose.
            new ExternalTransferRepository(ApiClient.getInstance())
                    .verifyOuterTrialDeposit(new OuterXtTrialDepositRequest(this.accountId,
                            new OuterXtTrialDepositRequest.TrialDepositVerificationDetails(
                                    one.toString(),
                                    two.toString())))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> pendingRequest = disposable)
                    .subscribe(new LoggingSingleObserver<Response<Void>>() {
                        @Override
                        public void onSuccess(Response<Void> apiResponse) {
                            view.showContent();
                            // isSuccessful accepts any 2xx code, while the legacy branch needs
                            // exactly 204. For example, a 200 reply succeeds here but is an error
                            // there.
                            if (apiResponse.isSuccessful()) {
                                goToSuccessScreen();
                            } else {
                                // A non-success reply is wrapped in HttpException so ErrorMapper
                                // handles it like a thrown failure.
                                onVerificationError(new HttpException(apiResponse));
                            }
                        }

                        @Override
                        public void onError(Throwable exception) {
                            view.showContent();
                            onVerificationError(exception);
                        }
                    });
        } else {
            // subscribeWith returns the observer, which is itself the Disposable kept for
            // cancellation.
            pendingRequest = new ExternalTransferRepository(ApiClient.getInstance())
                    .trialDeposit(new XTTrailDepositRequest(this.accountId, one, two))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<Response<Void>>() {
                        @Override
                        public void onSuccess(Response<Void> apiResponse) {
                            view.showContent();
                            if (apiResponse.code() == 204) {
                                goToSuccessScreen();
                            } else {
                                onVerificationError(new HttpException(apiResponse));
                            }
                        }

                        @Override
                        public void onError(Throwable exception) {
                            view.showContent();
                            onVerificationError(exception);
                        }
                    });
        }
    }

    public final void onVerificationError(Throwable error) {
        // The error is logged before being mapped to a PncError code and message.
        UndeliverableErrorLogger.logUndeliverable(error);
        PncError pncError = ErrorMapper.fromThrowableDefaultContext(error);
        switch (pncError.getCode()) {
            case ERROR_CODE_OUTER_API:
                // fall through
            case ERROR_CODE_EXTERNAL_TRANSFER:
                // The reference number, not the server message, is formatted into the dialog text.
                // OK runs onErrorDismissed.
                view.showErrorMessageWithAction(referenceNumber, this::onErrorDismissed);
                break;
            default:
                view.showErrorMessage(pncError.getMessage());
                break;
        }
    }

    public final void onErrorDismissed(GenericDialog dialog) {
        // The account list map and XT model are cleared only inside a TransferFlowModel;
        // navigation follows in every case.
        if (NavigationEngine.getInstance().getFlowModel() != null) {
            if (NavigationEngine.getInstance().getFlowModel() instanceof TransferFlowModel) {
                TransferFlowModel external_transfer_flow = (TransferFlowModel) NavigationEngine.getInstance().getFlowModel();
                external_transfer_flow.setAccountListMapXT(null);
                external_transfer_flow.getXtModel().reset();
            }
        }
        this.proceedAfterVerification();
    }

    public final void goToSuccessScreen() {
        // The success page is pushed forward without clearing the stack.
        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(XTAddAccountVerificationSuccessController.class)
                .navigate();
    }

    @Override
    public void dispose() {
        // The null check and the reset make repeated dispose calls harmless.
        if (pendingRequest != null) {
            pendingRequest.dispose();
            pendingRequest = null;
        }
    }
}
