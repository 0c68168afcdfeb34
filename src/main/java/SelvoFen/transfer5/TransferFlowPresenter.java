/*
 * Turns a chosen account or wallet bucket into a transfer destination, loads a transfer flow
 * model, and launches the transfer page with it. requestTransfer stores the completion callback,
 * shows a progress dialog and subscribes on the main thread. On success the destination is set on
 * the model and the flow is launched; on failure the error is mapped and shown as an alert, or as
 * a confirm alert for the insufficient account code. cancel disposes the latest pending load.
 */
package SelvoFen.transfer5;

import SelvoFen.Plugins.PluginRegistry;
import androidx.annotation.NonNull;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.FlowInitiators;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.accountactions.AccountActions;
import SelvoFen.transferflow.TransferFlows;
import SelvoFen.transfer3.TransferFlowAnimationUtil;
import SelvoFen.transfer3.TransferLandingFragment;
import SelvoFen.transfer3.TransferPage;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowInitiator;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public class TransferFlowPresenter implements AccountActions {
    /**
     * Compared to the mapped error's code to pick the confirm alert instead of a plain one.
     */
    public static final String INSUFFICIENT_ACCOUNT_ERROR_CODE = "local.insufficient.account.error";
    /**
     * Flow origin passed to the initiator created in launchFlow.
     */
    public final FlowInitiators.FlowOrigin context;
    public final AccountActions.ActionView view;
    /**
     * Overwritten by each request and run at the end of launchFlow.
     */
    public Runnable onComplete;
    /**
     * Only the most recent subscription is kept, so cancel affects just that one.
     */
    public DisposableSingleObserver<TransferFlowModel> transferSubscriber;

    public TransferFlowPresenter( AccountActions.ActionView view , FlowInitiators.FlowOrigin context ) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void confirmAccount( @NonNull Account account , @NonNull Runnable onComplete ) {
        // The same label fills all three label slots; a null display order becomes 0.
        String label = ModelViewUtil.getAccountNameWithLast5( account );
        TransferDestination destination = TransferDestination.create( account.id(), account.virtualWalletId(), label, label, label,
            account.balance(), ModelViewUtil.getBalanceLabel( account.accountType() ),
            ( account.displayOrder() == null ) ? 0 : account.displayOrder(), account.accountType() );
        requestTransfer( destination, onComplete, account );
    }

    @Override
    public void confirmWalletAccount( @NonNull VirtualWalletAccount cashReserveAccount,
        VirtualWalletAccount.Type pncBucketType, @NonNull Account account, String walletType,
        @NonNull Runnable onComplete ) {
        // Id, balance and display order come from the wallet bucket, while the wallet id comes
        // from the parent account and the balance label from walletType.
        String label = ModelViewUtil.getVirtualWalletTitle( pncBucketType, account );
        TransferDestination destination = TransferDestination.create( cashReserveAccount.id(),
            account.virtualWalletId(), label, label, label, cashReserveAccount.balance(),
            ModelViewUtil.getBalanceLabel( walletType ),
            ( cashReserveAccount.displayOrder() == null ) ? 0
                : cashReserveAccount.displayOrder(),
            walletType );
        requestTransfer( destination, onComplete, account );
    }

    public void cancel() {
        // Disposing only a live subscriber means repeated cancels do nothing further.
        if ( transferSubscriber != null && !transferSubscriber.isDisposed() ) {
            transferSubscriber.dispose();
        }
    }

    public final void requestTransfer( @NonNull TransferDestination destination,
        @NonNull Runnable onComplete, @NonNull Account account ) {

        this.onComplete = onComplete;
        // Shown before loading starts; both the success and error paths dismiss it.
        view.showDialog();

        transferSubscriber = TransferFlows.loadTransferFlow().observeOn( AndroidSchedulers.mainThread() )
            .subscribeWith( new DisposableSingleObserver<TransferFlowModel>() {
                @Override
                public void onSuccess( TransferFlowModel model ) {
                    model.setToAccount( destination );
                    // The destination is marked preselected only for a high yield savings account.
                    model.setToAccountPreSelected(account.isHighYieldSavingsAccount());
                    launchFlow(model);
                    // Dismissed only after launchFlow has navigated and run onComplete.
                    view.dismissDialog();
                }

                @Override
                public void onError( Throwable e ) {
                    // Dismissed before the alert so the progress dialog does not stay over it.
                    view.dismissDialog();
                    PncError error = ErrorMapper.fromThrowableDefaultContext( e );
                    // For the insufficient account code the alert offers the shop; any other error
                    // gets an OK-only alert with the mapped message.
                    if ( INSUFFICIENT_ACCOUNT_ERROR_CODE.equals( error.getCode() ) ) {
                        view.showConfirmAlert( error.getMessage() );
                    }
                    else {
                        view.showAlert( error.getMessage() );
                    }
                }
            } );

    }

    public final void launchFlow( TransferFlowModel model ) {

        // Creates an initiator with a back button for code 4 and casts it, which assumes that code
        // yields a TransferFlowInitiator.
        TransferFlowInitiator initiator = ( TransferFlowInitiator ) FlowInitiators.createInitiatorWithBackButton(
            this.context, 4 );
        // Cancelling the transfer returns to the transfer landing page.
        initiator.setCancelController( TransferLandingFragment.class );
        model.setFlowInitiator( initiator );
        // The model is installed in the engine before navigation starts.
        NavigationEngine.getInstance().setFlowModel( model );
        TransferPage transferPageController = PluginRegistry.getPlugin( TransferPage.class );
        // Navigates from the current page controller, which must be a BasePage for the cast to
        // succeed.
        TransferFlowAnimationUtil.navigateForwardSimple(
            ( BasePage ) NavigationEngine.getInstance().getCurrentPageController(),
            transferPageController );

        // The toolbar title changes to the transfer page's title using the same code 2 for both
        // arguments.
        NavigationEngine.getInstance().getCurrentHubPage().getToolbar()
            .transitionTo( transferPageController.getTitleText(), 2,
                2 );
        // The caller's callback runs last, after navigation and the toolbar change.
        onComplete.run();
    }

}
