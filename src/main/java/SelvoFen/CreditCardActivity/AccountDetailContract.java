/*
 * Defines the two halves of the account detail screen. The presenter receives page data, handles
 * transaction taps and loads the transactions of one billing period. The loadable view renders
 * pending transactions, billing periods, or an unavailable or empty state, and exposes its root
 * ViewGroup. AccountDetailFragment builds the view first, and the presenter registers itself on
 * it.
 */
package SelvoFen.CreditCardActivity;

import SelvoFen.Common.Consumer2;
import javax.annotation.Nonnull;
import SelvoFen.viewhelpers.LoadableView;

import android.view.ViewGroup;

import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;
import com.sytarix.mbl.android.module.models.app.model.account.BillingPeriod;
import com.sytarix.mbl.functionality.model.account.AccountDetailPageData;

import java.util.List;

public interface AccountDetailContract {

    interface AccountDetailPresenterContract {

        void onTransactionClicked(@Nonnull AccountTransaction pendingTransaction);

        void showPageData(@Nonnull AccountDetailPageData data);

        /**
         * In AccountDetailPresenter the result arrives through TransactionsSubscriber, which calls
         * onSuccess with the transactions or runs onError on failure.
         */
        void loadTransactions(@Nonnull BillingPeriod billingPeriod, @Nonnull Consumer2<List<AccountTransaction>> onSuccess, @Nonnull Runnable onError);

    }

    interface AccountDetailViewContract extends LoadableView<AccountDetailPresenterContract> {

        void showPendingTransactions(@Nonnull List<? extends AccountTransaction> data);

        void showBillingPeriods(@Nonnull List<? extends BillingPeriod> data);

        void showServiceUnavailable();

        void showNoTransactions();

        @Nonnull
        ViewGroup getPageView();

    }

}
