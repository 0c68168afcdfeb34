/*
 * Thin wrapper that builds a LowCashModeFlowPresenter for the given view and forwards the account
 * fetch, account selection and dashboard flow calls to it unchanged.
 */
package SelvoFen.lowcashmode2;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.functionality.model.lowcashmode.LcmAccount;

import java.util.function.Consumer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LcmCoordinator {

    @NotNull
    public final LcmContract.LcmPresenter presenter;

    /**
     * @param parentView LcmView has to be implemented in the caller class/dialog/tile
     */
    public LcmCoordinator(@NotNull final LcmContract.LcmView parentView) {
        // One presenter per coordinator, bound to the parent view for the coordinator's whole
        // life; a different view needs a new coordinator.
        this.presenter = new LowCashModeFlowPresenter(parentView);
    }

    public final void fetchLcmAccounts(@Nullable final Consumer<Boolean> hasCoreDataAccounts) {
        presenter.fetchLcmAccounts(hasCoreDataAccounts);
    }

    public final void onAccountSelected(@NotNull final Account account) {
        presenter.onAccountSelected(account);
    }

    public final void startDashboardFlow(@NotNull LcmAccount lcmAccount, @NotNull Runnable onComplete) {
        presenter.startDashboardFlow(lcmAccount, onComplete);
    }
}
