/*
 * Submits a new external bank account and routes the user to the next step based on the server's
 * answer. submitAccount picks one of two request paths from the state of the shared
 * TransferFlowModel. The legacy path is used when no flow model exists or it is not ready, and it
 * sends an RSA-encrypted account number. The other path sends the plain number, observes on the
 * main thread and also records the new account in the flow model. onAccountAdded must supply the
 * XtAddAccount before submitAccount runs, and dispose cancels whichever request is in flight.
 */
package SelvoFen.Transfer;

import SelvoFen.externaltransfer9.ExternalTransferRepository;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.externaltransfer6.ExternalAddAccountContracts;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.routes.ExternalTransferRoute;
import SelvoFen.security2.RsaEncryptor;
import SelvoFen.transfer.destinations.TransferDestinations;
import SelvoFen.trialdeposit.TrialDepositFragment;
import SelvoFen.verification.OuterRealTimeVerificationPageData;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.request.ExternalTransferAddAccountRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.request.XTAddAccountRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.ExternalTransferAddAccountResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.XTAddAccountResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response.ExternalAccounts;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.RealTimeVerificationPageData;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.RealTimeVerificationStatus;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.TrialDepositPageData;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XtAddAccount;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.trialDeposit.XTAddAccountVerificationSuccessController;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.verification.realtime.mfa.start.RealTimeVerificationStartController;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

// Presenter for adding an external bank account. Depending on the response it navigates to
// real-time verification, the trial deposit page or the verification success page.
public class ExternalAddAccountPresenter implements ExternalAddAccountContracts.AddAccountPresenter {

    /**
     * View receiving dialog, error and progress calls; both response handlers call
     * showConfirmDialog first and showNext last on every outcome.
     */
    public ExternalAddAccountContracts.AddAccountNumberView view;
    /**
     * Form model filled by onAccountAdded; submitAccount dereferences it immediately, so it must
     * be set before any submission.
     */
    public XtAddAccount xtAddAccount;
    /**
     * Subscription of the latest add-account request; a second submitAccount overwrites it, so
     * only the newest one can be cancelled by dispose.
     */
    public Disposable verificationDisposable;

    /**
     * The XtAddAccount is not set here; onAccountAdded has to follow before submitAccount.
     */
    public ExternalAddAccountPresenter(ExternalAddAccountContracts.AddAccountNumberView view) {
        this.view = view;
    }

    /**
     * Stores the routing number, clears old errors and sends the account through the path chosen
     * by the flow model's state; the view is updated only from the subscription callbacks.
     */
    @Override
    public void submitAccount(@NonNull String routing, @NonNull String accountNumber) {
        // The routing number is written to the model before the branch, so both request paths read
        // it back from xtAddAccount.
        this.xtAddAccount.setRoutingNumber(routing);
        view.clearErrors();
        TransferFlowModel flowModel = (TransferFlowModel) NavigationEngine.getInstance().getFlowModel();
        // A missing or not-ready flow model selects the legacy XT request; the else branch relies
        // on flowModel being non-null, which this condition guarantees.
        if (flowModel == null || !flowModel.isReady()) {
            // Only this path encrypts the account number before it is stored in the model and
            // sent.
            String encAccountNumber = RsaEncryptor.encryptOrFallback(NavigationEngine.getInstance().getActivity(), accountNumber);
            this.xtAddAccount.setAccountNumber(encAccountNumber);
            // Argument order here is account, type, routing, nickname; the other path's request
            // takes routing before type, so the two constructors cannot be swapped.
            final XTAddAccountRequest xtAddAccountRequest = new XTAddAccountRequest(xtAddAccount.getAccountNumber(),
                xtAddAccount.getSelectedAccountType().getType(), xtAddAccount.getRoutingNumber(),
                xtAddAccount.getNickName());

            // A fresh repository is built for each submission on the shared ApiClient instance.
            ExternalTransferRepository externalTransferRepository = new ExternalTransferRepository(ApiClient.getInstance());
            // This request is held for dispose(), as is the subscription in the other branch.
            verificationDisposable = externalTransferRepository.addAccount(xtAddAccountRequest)
                .subscribeWith(new DisposableSingleObserver<XTAddAccountResponse>() {
                    // Status checks use equalsIgnoreCase, so "approval_required" matches as well;
                    // any other status, including null, goes to the success page.
                    @Override
                    public void onSuccess(XTAddAccountResponse response) {
                        view.showConfirmDialog();
                        if ("APPROVAL_REQUIRED".equalsIgnoreCase(response.getAccountStatus())) {
                            // Real-time verification needs all four conditions: trial deposit
                            // "NOT_INITIATED", RT status equal to ALLOWED's name, and a non-null,
                            // non-empty login parameter list; failing any one falls through to the
                            // trial deposit page.
                            if ("NOT_INITIATED".equalsIgnoreCase(response.getTrialDepositStatus()) && RealTimeVerificationStatus.ALLOWED.name().equalsIgnoreCase(response.getRtVerificationStatus()) && response.getFiLoginParametersInfo() != null && !response.getFiLoginParametersInfo().isEmpty()) {
                                RealTimeVerificationPageData xtRealTimeVerificationPageData = new RealTimeVerificationPageData(response);
                                NavigationEngine.newAction().asForward()
                                    .withPageData(xtRealTimeVerificationPageData)
                                    .withToPageControllerClass(RealTimeVerificationStartController.class)
                                    .withEnterAnimationFlag(true).navigate();
                            } else {
                                // Builds the summary line, e.g. bank "Bank A", type "CHECKING",
                                // mask "****1234" gives "Bank A, CHECKING ****1234"; a null part
                                // prints as "null".
                                String accountDetails = response.getBankName() + ", " + response.getAccountType() + " " + response.getMaskedAccountNumber();
                                // In this path the cfiId goes first and the third field is empty;
                                // the other path swaps these, passing the external identifier
                                // third.
                                NavigationEngine.newAction().asForward()
                                    .withEnterAnimationFlag(true)
                                    .withPageData(TrialDepositPageData.createFromFields(response.getCfiId(), accountDetails, "", response.getBankName(), false))
                                    .withToPageControllerClass(TrialDepositFragment.class)
                                    .navigate();
                            }
                        } else {
                            // Accounts not needing approval skip verification and go straight to
                            // the success page; this path does not add the account to any flow
                            // model.
                            NavigationEngine.newAction()
                                .asForward()
                                .withToPageControllerClass(XTAddAccountVerificationSuccessController.class)
                                .withEnterAnimationFlag(true)
                                .navigate();
                        }
                        // showNext runs after navigation has been started in every branch.
                        view.showNext();
                    }

                    // A failed request is logged and mapped to a PncError, and its message is
                    // shown in the account number field.
                    @Override
                    public void onError(Throwable t) {
                        view.showConfirmDialog();
                        UndeliverableErrorLogger.logUndeliverable(t);
                        PncError error = ErrorMapper.fromThrowableDefaultContext(t);
                        view.setAccountNumber(error.getMessage());
                        view.showNext();
                    }
                });
        } else {
            // With a ready flow model the account number is sent unencrypted.
            xtAddAccount.setAccountNumber(accountNumber);
            ExternalTransferAddAccountRequest request = new ExternalTransferAddAccountRequest(xtAddAccount.getAccountNumber(), xtAddAccount.getRoutingNumber(), xtAddAccount.getSelectedAccountType().getType(), xtAddAccount.getNickName());
            ExternalTransferRepository externalTransferRepository = new ExternalTransferRepository(ApiClient.getInstance());
            // Unlike the legacy path, results are explicitly moved to the main thread before the
            // view and flow model are touched.
            verificationDisposable = externalTransferRepository.addExternalAccount(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ExternalTransferAddAccountResponse>() {
                    @Override
                    public void onSuccess(ExternalTransferAddAccountResponse response) {
                        view.showConfirmDialog();
                        // This API reports the approval case as "REQUIRES_APPROVAL", not the
                        // "APPROVAL_REQUIRED" text checked by the legacy path.
                        if ("REQUIRES_APPROVAL".equalsIgnoreCase(response.getAccountStatus())) {
                            // The same four-part test as the legacy path, read from this
                            // response's trial deposit indicator and RT login parameters.
                            if ("NOT_INITIATED".equalsIgnoreCase(response.getTrialDepositIndicator()) && RealTimeVerificationStatus.ALLOWED.name().equalsIgnoreCase(response.getRtVerificationStatus()) && response.getRtLoginParameters() != null && !response.getRtLoginParameters().isEmpty()) {
                                OuterRealTimeVerificationPageData xtRealTimeVerificationPageData1 = new OuterRealTimeVerificationPageData(response);
                                NavigationEngine.newAction().asForward().withPageData(xtRealTimeVerificationPageData1).withToPageControllerClass(RealTimeVerificationStartController.class).withEnterAnimationFlag(true).navigate();
                            } else {
                                // Summary line uses the financial institution name in place of the
                                // bank name, formatted like "Bank A, SAVINGS ****9876".
                                String accountDetails1 = response.getFinancialInstitutionName() + ", " + response.getAccountType() + " " + response.getMaskedAccountNumber();
                                NavigationEngine.newAction().asForward()
                                    .withEnterAnimationFlag(true)
                                    .withPageData(TrialDepositPageData.createFromFields("", accountDetails1, response.getAccountExternalIdentifier(), response.getFinancialInstitutionName(), false))
                                    .withToPageControllerClass(TrialDepositFragment.class)
                                    .navigate();
                            }
                        } else {
                            // Adds the new account to the flow model's external list as an
                            // "EXTERNAL_ACCOUNT" destination, filling identifier, institution
                            // name, status, verification status and remaining RT attempts and
                            // leaving other fields blank; flowModel is non-null here because of
                            // the branch condition.
                            flowModel.getXtModel().add(TransferDestinations.externalToDestination(new ExternalAccounts(response.getAccountExternalIdentifier(), "", "", "", response.getFinancialInstitutionName(), "", response.getAccountStatus(), "", response.getVerificationStatus(), "", response.getRtRemainingAttempts()), "EXTERNAL_ACCOUNT"));
                            NavigationEngine.newAction().asForward().withToPageControllerClass(XTAddAccountVerificationSuccessController.class).withEnterAnimationFlag(true).navigate();
                        }
                        view.showNext();
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.showConfirmDialog();
                        UndeliverableErrorLogger.logUndeliverable(t);
                        PncError pncError = ErrorMapper.fromThrowableDefaultContext(t);
                        view.setAccountNumber(pncError.getMessage());
                        view.showNext();
                    }
                });
        }

    }

    /**
     * Returns true only when both entries match exactly and case-sensitively, so "123" and "123 "
     * give false.
     */
    @Override
    public boolean isDuplicate(@NonNull String account, @NonNull String accountConfirm) {
        return account.equals(accountConfirm);
    }

    /**
     * Only the length is checked: any nine-character string returns true, and an empty string
     * returns false.
     */
    @Override
    public boolean isValidRouting(@NonNull String s) {
        return s.length() == 9;
    }

    /**
     * Supplies the form model that submitAccount reads and updates.
     */
    @Override
    public void onAccountAdded(@NonNull XtAddAccount model) {
        this.xtAddAccount = model;
    }

    /**
     * Reports the add-account-numbers screen to analytics with a route built from null.
     */
    @Override
    public void onStart() {
        AdobeAnalytics.trackState(ExternalTransferRoute.addAccountNumbers(null));
    }

    /**
     * Cancels the pending request, if any, and always calls showNext, even when nothing was in
     * flight.
     */
    @Override
    public void dispose() {
        // Clearing the field after disposing makes a repeated dispose call skip the cancellation.
        if (verificationDisposable != null) {
            verificationDisposable.dispose();
            verificationDisposable = null;
        }
        view.showNext();
    }
}
