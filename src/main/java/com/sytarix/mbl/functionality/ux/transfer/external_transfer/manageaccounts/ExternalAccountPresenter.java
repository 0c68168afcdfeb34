/*
 * Drives the manage-external-accounts screen. It receives a TransferFlowModel and lists either
 * external or other accounts depending on isReady. When an account is picked, it stores that
 * account as the transfer destination and may hand control to the view's risk check. It then
 * routes the account, by account status and trial-deposit status, to a details page, real-time
 * verification, a trial-deposit page or a dialog. Real-time verification fetches bank info when
 * the model is ready, or seed data when it is not, and falls back to trial deposit when no login
 * parameters come back. The flowModel field is set only in onFlowModelReady, and the selection and
 * verification methods dereference it, so that call must come first.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.manageaccounts;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.routes.ExternalTransferRoute;
import androidx.annotation.NonNull;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.transfer.destinations.TransferDestinations;
import SelvoFen.externaltransfers3.ExternalTransfersRepository;
import SelvoFen.transfer3.TransferLandingFragment;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.trialdeposit.TrialDepositFragment;
import SelvoFen.verification.OuterRealTimeVerificationPageData;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.FiSeedDataResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response.ExternalAccounts;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response.OuterExternalAccountBankInfoResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.transactions.OtherAccount;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.OtherAccountPageData;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.RealTimeVerificationPageData;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.RealTimeVerificationStatus;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.TrialDepositPageData;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.verification.realtime.mfa.start.RealTimeVerificationStartController;

import java.util.Objects;

/**
 * ExternalAccountPresenter is the presenter of the XTManageTransfers
 */
public class ExternalAccountPresenter implements XTManageTransfersContract.Presenter {

    /**
     * The constructor and setPresenter link this field and the view to each other, so each can
     * call the other.
     */
    public XTManageTransfersContract.View view;
    /**
     * Stays null until onFlowModelReady runs, and onAddAccountClicked passes it to the view as it
     * is, even when null.
     */
    public TransferFlowModel flowModel;

    public ExternalAccountPresenter( @NonNull XTManageTransfersContract.View view ) {
        this.view = view;
        // Registers this presenter with the view before any view callback can reach it.
        view.setPresenter( this );
    }

    @Override
    public void onViewShown() {
        // Records the analytics state built from the manageAccounts route with a null argument
        // each time the view is shown.
        AdobeAnalytics.trackState( ExternalTransferRoute.manageAccounts( null ) );
    }

    @Override
    public void onViewHidden() {
        // Hiding the view takes the same navigation path as onLoadRequested, so it leaves this
        // screen with the history cleared.
        onLoadRequested();
    }

    @Override
    public void onLoadRequested() {
        // Returns to the controller of the flow initiator when the engine's current flow model is
        // a TransferFlowModel; any other model, including null, sends the user to
        // TransferLandingFragment.
        Class controller =
                NavigationEngine.getInstance().getFlowModel() instanceof TransferFlowModel
                ? ( ( TransferFlowModel ) NavigationEngine.getInstance().getFlowModel() )
                        .getFlowInitiator()
                        .getController()
                : TransferLandingFragment.class;
        // Clearing the history means Back cannot return to this screen after leaving it.
        NavigationEngine.newAction().clearHistory().toPageClass( controller ).navigate();
    }

    @Override
    public void onAddAccountClicked() {
        view.startAddExternalAccountFlow( flowModel );
    }

    @Override
    public void onFlowModelReady( @NonNull TransferFlowModel flowModel ) {
        // Stored before branching because later selections, trial-deposit navigation and
        // verification all read this model.
        this.flowModel = flowModel;
        if ( flowModel.isReady() ) {
            view.showExternalAccounts( flowModel );
        } else {
            view.showOtherAccounts( flowModel );
        }
    }

    @Override
    public void onOtherAccountSelected( @NonNull OtherAccount otherAccount ) {
        // The destination is written before any status check, so it stays on the model even when
        // the selection ends in a dialog or a risk check.
        flowModel.getXtModel().setDestination( TransferDestinations.externalToDestination(
                TransferDestinations.toExternalAccount( otherAccount ), "EXTERNAL_ACCOUNT" ) );
        // Chooses which accounts go through the risk check. APPROVED and APPROVAL_REQUIRED qualify
        // with any trial-deposit status, while REQUIRES_APPROVAL qualifies only with one of four
        // trial statuses. For example, REQUIRES_APPROVAL with FAILED skips the risk check, and no
        // branch of handleAccountStatus matches that pair, so nothing follows.
        if ( ( "APPROVED".equalsIgnoreCase( otherAccount.getAccountStatus() ) ||
                "APPROVAL_REQUIRED".equalsIgnoreCase( otherAccount.getAccountStatus() ) ||
                ( "REQUIRES_APPROVAL".equalsIgnoreCase( otherAccount.getAccountStatus() ) &&
                        ( "AMOUNT_VERIFICATION_COMPLETED".equalsIgnoreCase( otherAccount.getTrialDepositStatus() ) ||
                                "NOT_INITIATED".equalsIgnoreCase( otherAccount.getTrialDepositStatus() ) ||
                                "INITIATED".equalsIgnoreCase( otherAccount.getTrialDepositStatus() ) ||
                                "COMPLETED".equalsIgnoreCase( otherAccount.getTrialDepositStatus() ) ) ) ) ) {
            // A true result means the view has taken over the flow, so status routing is not done
            // here.
            if ( view.startRiskCheck( flowModel ) ) {
                return;
            }
        }
        handleAccountStatus( otherAccount );
    }

    /**
     * Checks the branches in order and acts on the first match. Status strings are compared
     * ignoring case. A combination that matches no branch does nothing.
     */
    public final void handleAccountStatus( @NonNull OtherAccount otherAccount ) {
        // APPROVED opens account details whatever the trial status, as does either
        // approval-required spelling once amount verification has completed.
        if ( "APPROVED".equalsIgnoreCase( otherAccount.getAccountStatus() ) ||
                ( ( "APPROVAL_REQUIRED".equalsIgnoreCase( otherAccount.getAccountStatus() ) ||
                        "REQUIRES_APPROVAL".equalsIgnoreCase( otherAccount.getAccountStatus() ) ) &&
                        ( "AMOUNT_VERIFICATION_COMPLETED".equalsIgnoreCase( otherAccount.getTrialDepositStatus() ) ) ) ) {
            NavigationEngine.newAction().withDefaults().setAnimated( true ).withPageData( OtherAccountPageData.createFromAccount( otherAccount ) ).toPageClass( XTManageAccountDetailsController.class ).navigate();
        } else if ( ( "APPROVAL_REQUIRED".equalsIgnoreCase( otherAccount.getAccountStatus() ) ||
                "REQUIRES_APPROVAL".equalsIgnoreCase( otherAccount.getAccountStatus() ) ) &&
                ( "NOT_INITIATED".equalsIgnoreCase( otherAccount.getTrialDepositStatus() ) ) ) {
            // This is the only comparison that respects case, against the enum name ALLOWED, and
            // it also needs at least one attempt left. For example, ALLOWED with 0 attempts goes
            // to trial deposit instead.
            if ( RealTimeVerificationStatus.ALLOWED.name().equals( otherAccount.getRtVerificationStatus() ) && otherAccount.getRtRemainingAttempts() > 0 ) {
                startRealTimeVerification( otherAccount );
            } else {
                // Uses the plugin registered for the imported TrialDepositFragment. The INITIATED
                // and COMPLETED branches below use the enrollment-package TrialDepositFragment
                // instead.
                navigateToTrialDeposit( otherAccount, PluginRegistry.getPlugin( TrialDepositFragment.class ) );
            }
        } else if ( ( "APPROVAL_REQUIRED".equalsIgnoreCase( otherAccount.getAccountStatus() ) ||
                "REQUIRES_APPROVAL".equalsIgnoreCase( otherAccount.getAccountStatus() ) ) &&
                ( "INITIATED".equalsIgnoreCase( otherAccount.getTrialDepositStatus() ) ) ) {
            navigateToTrialDeposit( otherAccount, PluginRegistry.getPlugin( com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.trialDeposit.TrialDepositFragment.class ) );
        } else if ( ( "APPROVAL_REQUIRED".equalsIgnoreCase( otherAccount.getAccountStatus() ) ||
                "REQUIRES_APPROVAL".equalsIgnoreCase( otherAccount.getAccountStatus() ) ) &&
                ( "COMPLETED".equalsIgnoreCase( otherAccount.getTrialDepositStatus() ) ) ) {
            navigateToTrialDeposit( otherAccount, PluginRegistry.getPlugin( com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.trialDeposit.TrialDepositFragment.class ) );
        } else if ( "CREDENTIALS_INCORRECT".equalsIgnoreCase( otherAccount.getAccountStatus() ) ||
                "APPROVAL_DENIED".equalsIgnoreCase( otherAccount.getAccountStatus() ) ||
                "ADMIN_RECOVERY".equalsIgnoreCase( otherAccount.getAccountStatus() ) ||
                "ADMIN_RECOVERY_ACCOUNT".equalsIgnoreCase( otherAccount.getAccountStatus() ) ||
                "UNKNOWN".equalsIgnoreCase( otherAccount.getAccountStatus() ) ||
                ( "APPROVAL_REQUIRED".equalsIgnoreCase( otherAccount.getAccountStatus() ) &&
                        ( "AMOUNT_VERIFICATION_FAILED".equalsIgnoreCase( otherAccount.getTrialDepositStatus() ) ||
                                "UNKNOWN".equalsIgnoreCase( otherAccount.getTrialDepositStatus() ) ||
                                "FAILED".equalsIgnoreCase( otherAccount.getTrialDepositStatus() ) ||
                                "EXPIRED".equalsIgnoreCase( otherAccount.getTrialDepositStatus() ) ) ) ) {
            // Joins the parts with single spaces only; navigateToTrialDeposit puts a comma after
            // the bank name.
            String name = otherAccount.getBankName() + " " + otherAccount.getAccountType() + " " +
                    otherAccount.getMaskedAccountNumber();
            view.showNotVerifiedDialog( name );
        } else if ( "SUSPENDED".equalsIgnoreCase( otherAccount.getAccountStatus() ) ) {
            view.showSuspendedAccountDialog();
        }
    }

    public final void startRealTimeVerification( OtherAccount otherAccount ) {

        // Loading stays visible until the success callback finishes navigating, or until
        // showNetworkError hides it.
        view.showLoading();
        if ( flowModel.isReady() ) {
            String routingNumber = otherAccount.getRoutingNumber();
            // Throws before any request is made when the routing number is null. Only the ready
            // path checks this; the seed-data path passes the value on unchecked.
            Objects.requireNonNull( routingNumber );
            new ExternalTransfersRepository( ApiClient.getInstance() ).fetchBankInfo( routingNumber )
                    .subscribe( new LoggingSingleObserver< OuterExternalAccountBankInfoResponse >() {
                        @Override
                        public void onSuccess( OuterExternalAccountBankInfoResponse response ) {
                            // Falls back to trial deposit when the response flags trial deposit or
                            // has no login parameters (null or empty). Otherwise it starts
                            // real-time verification.
                            if ( response.getTrialDepositIndicator() || response.getRealTimeLoginParameters() == null ||
                                    response.getRealTimeLoginParameters().isEmpty() ) {
                                navigateToTrialDeposit( otherAccount, PluginRegistry.getPlugin( TrialDepositFragment.class ) );
                            } else {
                                // Copies the OtherAccount into the shape the real-time start page
                                // expects; remaining attempts become a string, so 3 becomes "3".
                                ExternalAccounts externalAccounts = new ExternalAccounts( otherAccount.getCfiId(),
                                        otherAccount.getDisplayName(),
                                        otherAccount.getAccountType(),
                                        otherAccount.getMaskedAccountNumber(),
                                        otherAccount.getBankName(),
                                        otherAccount.getNickname(),
                                        otherAccount.getAccountStatus(),
                                        otherAccount.getRoutingNumber(),
                                        otherAccount.getRtVerificationStatus(),
                                        otherAccount.getTrialDepositStatus(),
                                        String.valueOf( otherAccount.getRtRemainingAttempts() ) );
                                NavigationEngine.newAction()
                                        .withDefaults()
                                        .setAnimated( true )
                                        .withPageData( new OuterRealTimeVerificationPageData( externalAccounts, response ) )
                                        .withToPageController( PluginRegistry.getPlugin( RealTimeVerificationStartController.class ) )
                                        .navigate();
                            }
                            view.hideLoading();
                        }

                        @Override
                        public void onError( Throwable throwable ) {
                            showNetworkError( throwable );
                        }
                    } );
        }
        else {
            // When the model is not ready, seed data decides instead, and an empty or missing
            // login parameter list again leads to trial deposit.
            fetchSeedData( otherAccount.getRoutingNumber(), new LoggingSingleObserver< FiSeedDataResponse >() {
                @Override
                public void onSuccess( FiSeedDataResponse response ) {
                    if ( response.getFiLoginParameters() == null || response.getFiLoginParameters().isEmpty() ) {
                        navigateToTrialDeposit( otherAccount, PluginRegistry.getPlugin( TrialDepositFragment.class ) );
                    } else {
                        NavigationEngine.newAction()
                                .withDefaults()
                                .setAnimated( true )
                                .withPageData( new RealTimeVerificationPageData( otherAccount, response ) )
                                .withToPageController( PluginRegistry.getPlugin( RealTimeVerificationStartController.class ) )
                                .navigate();
                    }
                    view.hideLoading();
                }

                @Override
                public void onError( Throwable throwable ) {
                    showNetworkError( throwable );
                }
            } );
        }
    }

    /**
     * Builds a new repository on every call and hands the result, or the error, to the caller's
     * observer.
     */
    public final void fetchSeedData( String routingNumber,
            LoggingSingleObserver< FiSeedDataResponse > responseLoggingSingleObserver ) {
        ExternalTransfersRepository repository = new ExternalTransfersRepository( ApiClient.getInstance() );
        repository.fetchSeedData( routingNumber ).subscribe( responseLoggingSingleObserver );
    }

    public final void showNetworkError( Throwable throwable ) {
        view.hideLoading();
        // Maps the throwable to a PncError and shows its message only after loading has been
        // hidden.
        PncError pncError = ErrorMapper.fromThrowableDefaultContext( throwable );
        view.showErrorDialog( pncError.getMessage() );
    }

    /**
     * Opens the given trial-deposit page with page data for the account, so callers choose which
     * registered fragment is used.
     */
    public final void navigateToTrialDeposit( OtherAccount otherAccount, Page trialDepositController ) {
        String name = otherAccount.getBankName() + ", " + otherAccount.getAccountType() + " "
                + otherAccount.getMaskedAccountNumber();

        // Remains an empty string unless the model is ready. Ready gives (cfiId, name, cfiId,
        // bank, true); not ready gives (cfiId, name, "", bank, true).
        String addExternalAccountId = "";
        String otherAccountCfiId;
        if ( flowModel.isReady() ) {
            otherAccountCfiId = otherAccount.getCfiId();
            addExternalAccountId = otherAccount.getCfiId();
        } else {
            otherAccountCfiId = otherAccount.getCfiId();
        }

        TrialDepositPageData trialDepositPageData = TrialDepositPageData.createFromFields(
                otherAccountCfiId, name, addExternalAccountId, otherAccount.getBankName(), true );
        NavigationEngine.newAction()
                .withDefaults()
                .setAnimated( true )
                .withPageData( trialDepositPageData )
                .withToPageController( trialDepositController )
                .navigate();
    }

}
