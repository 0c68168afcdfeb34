/*
 * Drives the trial-deposit request: sendTrialDeposit shows progress, builds one of two requests
 * depending on the current transfer flow model, and on the main thread either opens the deposit
 * confirmation page or shows an error dialog. Page data must be set first, since both requests
 * read identifiers from it. The pending subscription is kept so dispose can cancel it when the
 * flow changes.
 */
package SelvoFen.trialdeposit;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.network.ApiResponse;
import SelvoFen.network.ApiResponseError;
import SelvoFen.externaltransfer9.ExternalTransferRepository;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.routes.ExternalTransferRoute;
import SelvoFen.gs.NavigationEngine;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.request.OuterXtTrialDepositRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.request.XTTrailDepositRequest;
import com.sytarix.mbl.functionality.model.BaseTransferModel;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.TrialDepositPageData;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.trialDeposit.XTTrailDepositConfirmationController;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public class TrialDepositPresenterImpl implements TrialDepositContract.TrialDepositPresenter {
    public TrialDepositContract.TrialDepositView view;
    public Disposable pendingRequest;
    public TrialDepositPageData pageData;

    public TrialDepositPresenterImpl(TrialDepositContract.TrialDepositView view) {
        this.view = view;
        // Registering here is what routes the layout's send button to this presenter.
        this.view.setPresenter(TrialDepositPresenterImpl.this);
    }

    @Override
    public void submitTrialDeposit() {
        // Only records the verification-intro analytics state; no request is sent.
        AdobeAnalytics.trackState(ExternalTransferRoute.addAccountVerificationIntro(null));
    }

    @Override
    public void sendTrialDeposit() {
        view.showLoadingDialog();

        Single<ApiResponse<Void>> trialDepositServiceCall;

        // The cast needs the engine's flow model to be a TransferFlowModel or null.
        BaseTransferModel transferFlow = (TransferFlowModel) NavigationEngine.getInstance().getFlowModel();
        // With no flow model, or one not ready, the request carries the getCfiId value and two
        // nulls; otherwise it carries the account's external identifier with empty verification
        // details.
        if (transferFlow == null || !transferFlow.isReady()) {
            XTTrailDepositRequest xtTrailDepositRequest = new XTTrailDepositRequest(pageData.getCfiId(), null, null);
            trialDepositServiceCall = new ExternalTransferRepository(ApiClient.getInstance())
                    .trialDeposit(xtTrailDepositRequest)
                    .map(ApiResponse::new);
        } else {
            OuterXtTrialDepositRequest.TrialDepositVerificationDetails verificationDetails =
                    new OuterXtTrialDepositRequest.TrialDepositVerificationDetails("", "");

            OuterXtTrialDepositRequest xtTrialDepositRequest =
                    new OuterXtTrialDepositRequest(pageData.getAccountExternalIdentifier(), verificationDetails);

            trialDepositServiceCall = new ExternalTransferRepository(ApiClient.getInstance())
                    .outerTrialDeposit(xtTrialDepositRequest)
                    .map(ApiResponse::new)
                    .observeOn(AndroidSchedulers.mainThread());
        }

        // Results are observed on the main thread because both callbacks touch views and navigate.
        pendingRequest = trialDepositServiceCall
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ApiResponse<Void>>() {
                    @Override
                    public void onSuccess(ApiResponse<Void> voidApiResponse) {
                        // The dialog is hidden before either outcome, so it does not stay up after
                        // a response.
                        view.hideLoadingDialog();
                        // A delivered response can still report failure; then ApiResponseError
                        // extracts the message for the dialog.
                        if (voidApiResponse.isSuccessful()) {
                            NavigationEngine.newAction()
                                    .asForward()
                                    .withEnterAnimationFlag(true)
                                    .withToPageControllerClass(XTTrailDepositConfirmationController.class)
                                    .navigate();
                        } else {
                            ApiResponseError response = new ApiResponseError(voidApiResponse);
                            view.showDialogError(response.getErrorMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoadingDialog();
                        // Failures are logged, then mapped to a PncError whose message is shown.
                        UndeliverableErrorLogger.logUndeliverable(e);
                        PncError error = ErrorMapper.fromThrowableDefaultContext(e);
                        view.showDialogError(error.getMessage());
                    }
                });
    }

    @Override
    public void setPageData(@NonNull TrialDepositPageData pageData) {
        // Must run before sendTrialDeposit; the fragment sets it while preparing its animation.
        this.pageData = pageData;
    }

    @Override
    public void dispose() {
        // Cancels only a live request and clears the field; a request already disposed is left
        // alone.
        if (pendingRequest != null && !pendingRequest.isDisposed()) {
            pendingRequest.dispose();
            pendingRequest = null;
        }
    }
}
