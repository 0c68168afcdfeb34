package SelvoFen.depositshub;

import SelvoFen.deposithub.VirtualWalletBalanceListener;
import SelvoFen.gM.l;
import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.deposit5.DepositLimits;
import SelvoFen.depositaccount.DepositAccountUiModel;

import com.sytarix.mbl.functionality.ux.deposit.hub.model.DepositAccount;

import java.util.List;

/**
 * The presenter reports either loaded accounts with their deposit limits or a load error. The view
 * shows loading, a list of recent items, an empty state or a titled message, and toggles its
 * refreshing state.
 */
public interface DepositHubContract {

    interface Presenter {

        void onAccountsLoaded(@l List<DepositAccount> accounts, @l DepositLimits depositLimits);

        void onLoadError(@l String message, @l VirtualWalletBalanceListener virtualWalletBalanceListener);

        void onAccountSelected(@l DepositAccountUiModel accountUiModel);
    }

    interface View extends LoadableView<Presenter> {

        void showLoading();

        void showRecentItems(@l List<DepositAccountUiModel> items);

        void showEmptyState();

        void showMessage(@l String title, @l String message);

        void setRefreshing(boolean refreshing);
    }
}
