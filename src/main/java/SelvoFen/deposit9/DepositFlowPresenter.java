/*
 * Drives the deposit funding flow: a funding request records its completion callback and shows the
 * view's progress dialog, while start stores the flow data and picks between the terms setup page,
 * the deposit overlay and the deposit page itself. The overlay's callbacks come back through
 * showProgress and hideProgress. depositFlowData is set only by start and onFlowDone only by
 * requestDestination, so hideProgress and openDepositFlow rely on those calls having happened
 * first. A persisted deposit-page flag in AppPreferences decides both whether the overlay is shown
 * and the checkbox state.
 */
package SelvoFen.deposit9;

import androidx.annotation.VisibleForTesting;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.billpay.contract.Callbacks;
import SelvoFen.deposit4.DepositPage;
import SelvoFen.gs.FlowInitiators;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.stepup.FundingContract;
import SelvoFen.depositaccount.DepositAccountPage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.functionality.model.FlowInitiator;
import com.sytarix.mbl.functionality.model.deposit.DepositFlowData;
import com.sytarix.mbl.functionality.model.deposit.DepositFlowModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public class DepositFlowPresenter implements FundingContract, Callbacks {
    public final FundingContract.FundingView view;
    public final FlowInitiators.FlowOrigin flowFactory;

    public DepositFlowData depositFlowData;
    /**
     * Set by requestDestination; notifyDone tolerates null, but openDepositFlow runs it unchecked.
     */
    public Runnable onFlowDone;

    @VisibleForTesting
    public Disposable disposable;

    public DepositFlowPresenter(FundingContract.FundingView view, FlowInitiators.FlowOrigin flowFactory) {
        this.view = view;
        this.flowFactory = flowFactory;
    }

    @Override
    public void fundAccount(@NonNull Account account, @NonNull Runnable onDone) {
        requestDestination(onDone, destinations -> findAccountDestination(account, destinations));
    }

    /**
     * Linear search that returns the first destination whose id equals the account id; an empty
     * list, or no match, ends in the checked Exception that names the account.
     */
    public static TransferDestination findAccountDestination(@NonNull Account account, List<TransferDestination> destinations) throws Exception {
        for (TransferDestination transferDestination : destinations) {
            if (transferDestination.id().equals(account.id())) {
                return transferDestination;
            }
        }

        throw new Exception("No Transfer Destination mapped to Account: " + account);
    }

    @Override
    public void fundVirtualWallet(@NonNull VirtualWalletAccount virtualWallet, @NonNull Runnable onDone) {
        requestDestination(onDone, destinations -> findVirtualWalletDestination(virtualWallet, destinations));
    }

    @Override
    public void showProgress() {
        // Flips the persisted flag on each call. True becomes false and the view's checkbox is
        // checked; false becomes true and the checkbox is cleared, so after two calls the flag is
        // back where it started.
        if (AppPreferences.isDepositPageVisited()) {
            AppPreferences.setDepositPageVisited(false);
            view.showErrorDialog();
        } else {
            AppPreferences.setDepositPageVisited(true);
            view.showFailure();
        }
    }

    @Override
    public void hideProgress() {
        // Refreshes the flow initiator before navigating; start must already have set
        // depositFlowData, and openDepositFlow then needs onFlowDone.
        prepareFlow();
        openDepositFlow(depositFlowData.getDepositFlowModel());
    }

    @Override
    public void dispose() {
        // Guarded so that repeated calls, or calls before any subscription is stored, do nothing.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onCancel() {
        // Goes back one page without the enter animation before telling the caller the flow is
        // done.
        NavigationEngine.newAction()
                .asBackward()
                .withEnterAnimationFlag(false)
                .navigate();

        notifyDone();
    }

    public final void notifyDone() {
        if (onFlowDone != null) {
            onFlowDone.run();
        }
    }

    public final void prepareFlow() {
        // Builds a new initiator on each call, with DepositPage as its cancel controller, so start
        // and hideProgress both overwrite the model's previous one.
        final FlowInitiator flowInitiator = FlowInitiators.createInitiatorWithBackButton(flowFactory, 3);
        flowInitiator.setCancelController(DepositPage.class);
        depositFlowData.getDepositFlowModel().setFlowInitiator(flowInitiator);
    }

    @Override
    public void onConfirm() {
        // Installs the model first, then replaces the current page with DepositPage, notifies the
        // caller and reopens the overlay.
        NavigationEngine.getInstance().setFlowModel(depositFlowData.getDepositFlowModel());

        NavigationEngine.newAction()
                .asReplace()
                .asForward()
                .withToPageControllerClass(DepositPage.class)
                .withEnterAnimationFlag(true)
                .navigate();

        notifyDone();
        view.setOverlayVisible(true);
    }

    public final void requestDestination(@NonNull Runnable onDone,
                                         Function<List<TransferDestination>, TransferDestination> mapper) {
        // Records the completion callback that openDepositFlow and notifyDone use later, then
        // shows the view's progress dialog.
        onFlowDone = onDone;
        view.showDialog();
    }

    /**
     * Same search as findAccountDestination, but the comparison is called on the wallet's id, so a
     * destination with a null id is simply not matched.
     */
    public static TransferDestination findVirtualWalletDestination(@NonNull VirtualWalletAccount account, List<TransferDestination> destinations) throws Exception {
        for (TransferDestination transferDestination : destinations) {
            if (account.id().equals(transferDestination.id())) {
                return transferDestination;
            }
        }

        throw new Exception("No Transfer Destination mapped to Account: " + account);
    }

    public final String genericErrorMessage() {
        return WalletUtils.getString(R.string.vw_generic_service_error_text);
    }

    public final void openDepositFlow(DepositFlowModel depositFlowModel) {
        // Unlike onConfirm, this pushes DepositPage on top instead of replacing the current page,
        // and it calls onFlowDone directly, so onFlowDone must not be null.
        NavigationEngine.getInstance().setFlowModel(depositFlowModel);

        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(DepositPage.class)
                .withHubModule(3)
                .withEnterAnimationFlag(true)
                .navigate();

        onFlowDone.run();
    }

    public final void showSetupScreen() {
        // Looks the setup page up in the plugin registry and pushes it forward.
        final DepositAccountPage depositAccountPage = PluginRegistry.getPlugin(DepositAccountPage.class);
        NavigationEngine.newAction()
                .asForward()
                .withToPageController(depositAccountPage)
                .withEnterAnimationFlag(true)
                .navigate();
    }

    public final void handleError(Throwable error) {
        // Logs first, then dismisses the progress dialog through showSuccess before any message
        // appears.
        UndeliverableErrorLogger.logUndeliverable(error);

        view.showSuccess();

        PncError pncError = ErrorMapper.fromThrowableDefaultContext(error);
        // The constant-first equals keeps a null code on the generic branch; only this one code
        // shows the mapped error's own message.
        if ("UKN010000".equals(pncError.getCode())) {
            view.showMessage(pncError.getMessage());
        } else {
            view.showMessage(genericErrorMessage());
        }
    }

    public final void start(DepositFlowData depositFlowData, @Nullable TransferDestination destination) {
        // Order matters: the data is stored before prepareFlow reads it, and the destination,
        // which may be null, is set on the model before any branch navigates.
        this.depositFlowData = depositFlowData;
        prepareFlow();

        this.depositFlowData.getDepositFlowModel().setToAccount(destination);

        // Example: with terms accepted and the flag false, the overlay opens; with terms accepted
        // and the flag true, the flow goes straight to DepositPage; with terms not accepted, the
        // setup page shows whatever the flag is.
        if (!this.depositFlowData.isDepositTsAndCsAccepted()) {
            showSetupScreen();
        } else if (!AppPreferences.isDepositPageVisited()) {
            view.setOverlayVisible(true);
        } else {
            openDepositFlow(this.depositFlowData.getDepositFlowModel());
        }
    }
}
