/*
 * Declares the two halves of the account transactions screen as nested interfaces: a view contract
 * that renders, extends and reports on a transaction list, and a presenter that reacts to taps,
 * paging and incoming page data. The view gets its presenter through setPresenter, inherited from
 * LoadableView.
 */
package com.sytarix.mbl.functionality.ux.account.transactions;

import javax.annotation.Nonnull;
import androidx.annotation.StringRes;
import SelvoFen.navigation.PageData;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;

import java.util.List;

/**
 * Defines the view responsibilities, actions and contract between the presenter and view.
 */
public interface CancelOption {

    interface AlertsPageViewContract extends LoadableView<AccountNumbersDetailsPresenter> {

        void showErrorDialog(@StringRes int messageId);

        /**
         * Replaces the whole list; the account, wallet type and detail type decide which sections
         * are shown.
         */
        void showTransactions(@Nonnull List<AccountTransaction> accountTransaction,
                              @Nonnull Account account,
                              VirtualWalletAccount.Type type,
                              String accountDetailType);

        void announceError(@Nonnull String message);

        void setLoadingRow(boolean showLoadingRow);

        /**
         * Adds a further page to the list already shown by showTransactions, without rebuilding
         * it.
         */
        void appendTransactions(@Nonnull List<AccountTransaction> transactions);
    }

    /**
     * Defines the actions that can be executed
     */
    interface AccountNumbersDetailsPresenter {

        void onTransactionClicked(@Nonnull AccountTransaction accountTransaction);

        void loadMoreTransactions();

        void setPageData(@Nonnull PageData data);
    }
}
