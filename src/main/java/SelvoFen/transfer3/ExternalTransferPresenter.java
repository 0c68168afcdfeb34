package SelvoFen.transfer3;

import com.sytarix.mbl.functionality.model.ModelViewUtil;
import SelvoFen.externaltransfer10.ExternalTransferEnrollment;

import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.externaltransfer3.ExternalTransferActivityApi;
import SelvoFen.externaltransfer3.ExternalTransferActivityRepository;
import SelvoFen.externaltransfer9.ExternalTransferRepository;
import SelvoFen.externaltransfers3.ExternalTransfersRepository;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.transfers4.ExternalTransferEnrollmentRepository;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response.OuterExternalTransfersToAccountsResponse;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XtAddAccount;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.model.ExternalTransferActivityModel;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.ExternalTransferFlowEditPageController;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.XTAddAccountTypePageController;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.manageaccounts.XTManageTransfersFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;

/**
 * Entry into the external-transfer pages from the transfer screens: checks the user's
 * external-transfer enrollment (EnrollStatusObserver; not-enrolled and attempted users go through
 * ExternalTransferEnrollment.checkEnrollment first), then opens the page of the chosen mode, or,
 * for STAY_HERE_WITH_ACCOUNTS and STAY_HERE_WITH_TRANSFER, loads the accounts or the transfers onto
 * the XT model and tells the caller's status callback that it may go on.
 */
public class ExternalTransferPresenter {

    /** Where the flow leads once the enrollment check passed. */
    public enum Mode {
        ADD_EXTERNAL_ACCOUNT,
        MANAGE_TRANSFER_SCREEN,
        EXTERNAL_TRANSFER_WORKSHEET,
        /** Stays and loads the external-transfer accounts (PNC and external) onto the XT model first. */
        STAY_HERE_WITH_ACCOUNTS,
        /** Stays and loads the recent and scheduled external transfers onto the XT model first. */
        STAY_HERE_WITH_TRANSFER
    }

    /** The login response's next steps (ExternalTransfersLoginResponse.externalTransfersNextSteps). */
    public enum EnrollmentStep {
        NEWLY_REGISTERED_USER,
        EMAIL_VERIFICATION_REQUIRED,
        PHONE_VERIFICATION_REQUIRED,
        PROCEED_WITH_TRANSFERS
    }

    /** The caller's view of the flow: started, finished (enrolled), cancelled, failed. */
    public interface TransferStatus {
        default void onStart() {}

        default void onCancel() {}

        void onComplete();

        void onError();
    }

    /** What runs once the user is enrolled. */
    public interface EnrollmentCallback {
        void onEnrolled();
    }

    public final Context context;
    public final TransferFlowModel flowModel;
    @Nullable
    public GenericDialog loadingDialog;

    public ExternalTransferPresenter(@NonNull Context context, @NonNull TransferFlowModel flowModel) {
        this.context = context;
        this.flowModel = flowModel;
    }

    public void start(boolean forward, @NonNull Mode mode) {
        start(forward, mode, null);
    }

    public void start(boolean forward, @NonNull Mode mode, @Nullable TransferStatus status) {
        if (status != null) {
            status.onStart();
        }
        showLoading(this);
        new ExternalTransferEnrollmentRepository(ApiClient.getInstance()).checkEnrollStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EnrollStatusObserver(this, () -> open(forward, mode, status)));
    }

    /** The page of the mode; the STAY_HERE modes stay, load their lists and report completion. */
    public final void open(boolean forward, @NonNull Mode mode, @Nullable TransferStatus status) {
        if (mode == Mode.STAY_HERE_WITH_ACCOUNTS) {
            loadAccounts(status);
            return;
        }
        if (mode == Mode.STAY_HERE_WITH_TRANSFER) {
            loadTransfers(status);
            return;
        }
        if (mode == Mode.ADD_EXTERNAL_ACCOUNT) {
            addAccount(forward, status);
            return;
        }
        if (mode == Mode.MANAGE_TRANSFER_SCREEN) {
            // the manage page lists the accounts that the XT model holds: they load first
            loadAccounts(new TransferStatus() {
                @Override
                public void onComplete() {
                    show(forward, XTManageTransfersFragment.class, status);
                }

                @Override
                public void onError() {
                    if (status != null) {
                        status.onError();
                    }
                }
            });
            return;
        }
        show(forward, mode == Mode.EXTERNAL_TRANSFER_WORKSHEET ? ExternalTransferFlowEditPageController.class : null, status);
    }

    /**
     * Opens the page, if any, and reports completion. The engine takes no page without a direction:
     * a page opens forward, animated only for a forward flow (the manage tile's is not).
     */
    private void show(boolean forward, @Nullable Class<? extends BasePage> page, @Nullable TransferStatus status) {
        if (page != null) {
            NavigationEngine.newAction().asForward().withToPageControllerClass(page).withEnterAnimationFlag(forward).navigate();
        }
        if (status != null) {
            status.onComplete();
        }
    }

    /**
     * The add-account type page, with the account types that the bank takes (the page lists those
     * of its XtAddAccount); a failure is logged and reported.
     */
    public final void addAccount(boolean forward, @Nullable TransferStatus status) {
        showLoading(this);
        new ExternalTransferRepository(ApiClient.getInstance()).getAccountTypes()
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> {
                    hideLoading(this);
                    XtAddAccount account = new XtAddAccount(TransferLandingFragment.class);
                    account.setAccountTypes(response.getAccountTypes());
                    NavigationEngine.NavigationAction action = NavigationEngine.newAction();
                    if (forward) {
                        action.asForward();
                    }
                    action.withToPageControllerClass(XTAddAccountTypePageController.class).withPageData(account)
                            .withEnterAnimationFlag(true).navigate();
                    return true;
                })
                .subscribe(new StatusObserver(status));
    }

    /**
     * Loads the accounts the picked account (its external identifier) can transfer with onto the
     * XT model's manage-account lists, then reports completion; a failure is logged and reported.
     */
    public void load(@NonNull String destinationId, @Nullable TransferStatus status) {
        if (status != null) {
            status.onStart();
        }
        showLoading(this);
        new ExternalTransfersRepository(ApiClient.getInstance()).fetchToAccounts(destinationId)
                .subscribe(new LoggingSingleObserver<OuterExternalTransfersToAccountsResponse>() {
                    @Override
                    public void onSuccess(OuterExternalTransfersToAccountsResponse response) {
                        hideLoading(ExternalTransferPresenter.this);
                        flowModel.getXtModel().setOuterPncAccountsList(response.getPncAccounts());
                        flowModel.getXtModel().setOuterExternalAccountsList(response.getExternalAccounts());
                        if (status != null) {
                            status.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        hideLoading(ExternalTransferPresenter.this);
                        UndeliverableErrorLogger.logUndeliverable(throwable);
                        if (status != null) {
                            status.onError();
                        }
                    }
                });
    }

    /**
     * The accounts an external transfer can use: ready flows read the outer API's from-accounts
     * into the manage-account lists, the others the transaction accounts into the XT lists.
     */
    public final void loadAccounts(@Nullable TransferStatus status) {
        final ExternalTransfersRepository repository = new ExternalTransfersRepository(ApiClient.getInstance());
        final Single<Boolean> loaded = flowModel.isReady()
                ? repository.fetchFromAccounts().map(response -> {
                    flowModel.getXtModel().setOuterPncAccountsList(response.getPncAccounts());
                    flowModel.getXtModel().setOuterExternalAccountsList(response.getExternalAccounts());
                    return true;
                })
                // the customer's external-transfer session first: its login response holds the
                // smallest amount the form takes
                : ExternalTransferEnrollment.fetchEnrollmentStatus(context, flowModel)
                        .flatMap(started -> repository.fetchTransactionAccounts()).map(response -> {
                    flowModel.getXtModel().setXtPncAccountsList(response.getPncAccounts());
                    flowModel.getXtModel().setXtOtherAccountsList(response.getOtherAccounts());
                    // the form's From and To lists: each account with those it can transfer with
                    flowModel.setAccountListMapXT(ModelViewUtil.buildDestinationMap(response.getPncAccounts(), response.getOtherAccounts()));
                    return true;
                });
        loaded.observeOn(AndroidSchedulers.mainThread()).subscribe(new StatusObserver(status));
    }

    /** Reports a finished load to the caller's status callback; a failure is logged first. */
    public static final class StatusObserver extends LoggingSingleObserver<Boolean> {
        @Nullable
        final TransferStatus status;

        public StatusObserver(@Nullable TransferStatus status) {
            this.status = status;
        }

        @Override
        public void onSuccess(Boolean loaded) {
            if (status != null) {
                status.onComplete();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            UndeliverableErrorLogger.logUndeliverable(throwable);
            if (status != null) {
                status.onError();
            }
        }
    }

    /**
     * The recent (newest first) and scheduled (oldest first) external transfers onto the XT model,
     * through the outer activity service for ready flows, as the history page reads them; then
     * completion, or an error after logging.
     */
    public final void loadTransfers(@Nullable TransferStatus status) {
        Single.zip(fetchTransfers("RECENT"), fetchTransfers("SCHEDULED"), (recent, scheduled) -> {
                    flowModel.getXtModel().setRecentXTs(recent.getRecentTransferList());
                    flowModel.getXtModel().setScheduledXTs(scheduled.getScheduledTransferList());
                    return true;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StatusObserver(status));
    }

    public final Single<ExternalTransferActivityModel> fetchTransfers(@NonNull String type) {
        final ExternalTransferActivityApi api = new ExternalTransferActivityRepository(ApiClient.getInstance());
        final String order = "SCHEDULED".equals(type) ? "ASC" : "DESC";
        return flowModel.isReady()
                ? api.fetchScheduledActivities(type, "DATE", order, 0, 44)
                : api.fetchActivities(type, "DATE", order, 0, 44);
    }

    /** Dismisses the progress dialog when the page that started the flow goes away. */
    public void dismiss() {
        hideLoading(this);
    }

    public static void showLoading(ExternalTransferPresenter outer) {
        if (outer.loadingDialog == null) {
            outer.loadingDialog = new GenericDialog.Builder(outer.context).asProgress()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .build();
        }
    }

    public static void hideLoading(ExternalTransferPresenter outer) {
        if (outer.loadingDialog != null) {
            outer.loadingDialog.dismiss();
            outer.loadingDialog = null;
        }
    }

    public static TransferFlowModel getFlowModel(ExternalTransferPresenter outer) {
        return outer.flowModel;
    }

    public static Context getContext(ExternalTransferPresenter outer) {
        return outer.context;
    }

    public static void proceedAfterEnrollment(ExternalTransferPresenter outer, EnrollmentCallback callback) {
        callback.onEnrolled();
    }

    /** The mapped server message in an alert. */
    public static void handleEnrollmentError(ExternalTransferPresenter outer, Throwable throwable, EnrollmentCallback callback) {
        UndeliverableErrorLogger.logUndeliverable(throwable);
        new GenericDialog.Builder(outer.context)
                .setMessage(ErrorMapper.fromThrowableDefaultContext(throwable).getMessage())
                .setPositiveButton(R.string.ok, null)
                .setButtonMode(1)
                .build();
    }
}
