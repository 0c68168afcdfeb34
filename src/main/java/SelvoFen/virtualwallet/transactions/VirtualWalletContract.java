/*
 * Pairs a presenter and a view for the virtual wallet, each extending the search transactions
 * contract. The presenter receives row selections, row long presses and account type choices, any
 * of which may be null. The view is given its presenter and a transaction list, and can be asked
 * to refresh its content.
 */
package SelvoFen.virtualwallet.transactions;

import SelvoFen.ActionItems.ItemType;
import SelvoFen.search.SearchTransactionContract;
import javax.annotation.Nonnull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;

import java.util.List;

/**
 * Virtual wallet extension of the search transactions contract.
 */
public interface VirtualWalletContract {

    interface VirtualWalletPresenter extends SearchTransactionContract.Presenter {

        public void onTransactionSelected(@Nullable ItemType item);

        public void onAccountTypeSelected(@Nullable VirtualWalletAccount.Type type);

        public void onTransactionLongPressed(@Nullable ItemType item);

    }

    public interface VirtualWalletView extends SearchTransactionContract.View2 {
        public void setVWPresenter(@Nonnull VirtualWalletPresenter presenter);
        public void setVWTransactions(@Nullable List<? extends ItemType> transactions);
        public void refreshContent();
    }
}
