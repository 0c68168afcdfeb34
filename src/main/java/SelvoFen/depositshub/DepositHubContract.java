/*
 * Presenter and View contract for the deposit hub screen. The presenter receives loaded accounts
 * with deposit limits, load errors with a balance listener, and account picks. The view exposes
 * loading, list, empty, message and refresh states.
 */
package SelvoFen.depositshub;

import SelvoFen.deposithub.VirtualWalletBalanceListener;
import org.jetbrains.annotations.NotNull;
import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.deposit5.DepositLimits;
import SelvoFen.depositaccount.DepositAccountUiModel;

import com.sytarix.mbl.functionality.ux.deposit.hub.model.DepositAccount;

import java.util.List;

public interface DepositHubContract {

    interface Presenter {

        void onAccountsLoaded(@NotNull List<DepositAccount> accounts, @NotNull DepositLimits depositLimits);

        void onLoadError(@NotNull String message, @NotNull VirtualWalletBalanceListener virtualWalletBalanceListener);

        void onAccountSelected(@NotNull DepositAccountUiModel accountUiModel);
    }

    /**
     * The View also inherits LoadableView's members, typed to this Presenter.
     */
    interface View extends LoadableView<Presenter> {

        void showLoading();

        void showRecentItems(@NotNull List<DepositAccountUiModel> items);

        void showEmptyState();

        void showMessage(@NotNull String title, @NotNull String message);

        void setRefreshing(boolean refreshing);
    }
}
