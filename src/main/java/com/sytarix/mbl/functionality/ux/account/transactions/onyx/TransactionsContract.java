/*
 * Declares the two sides of the transactions screen. The presenter receives page data, loads one
 * billing period's transactions and handles taps; the view exposes show methods that set each part
 * of the screen. The presenter holds a view reference, and the view receives its presenter through
 * setPresenter.
 */
package com.sytarix.mbl.functionality.ux.account.transactions.onyx;

import androidx.core.util.Consumer;
import androidx.annotation.NonNull;
import SelvoFen.viewhelpers.LoadableView;

import android.view.ViewGroup;

import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;
import com.sytarix.mbl.android.module.models.app.model.account.BillingPeriod;
import com.sytarix.mbl.functionality.model.account.AccountDetailPageData;

import java.util.List;

public interface TransactionsContract {

    interface Presenter {

        void onPageDataLoaded( @NonNull AccountDetailPageData pageData );

        /**
         * Results come back only through callbacks: onLoad gets the period's transactions, and
         * onError runs on failure.
         */
        void loadTransactions( @NonNull BillingPeriod billingPeriod, @NonNull Consumer<List<AccountTransaction>> onLoad, @NonNull Runnable onError );

        void onTransactionClicked( @NonNull AccountTransaction accountTransaction );

    }

    /**
     * Extends LoadableView with this contract's Presenter as its type argument.
     */
    interface View2 extends LoadableView<Presenter> {

        void setPresenter( @NonNull Presenter presenter );

        void showPendingTransactions( @NonNull List<AccountTransaction> pendingTransactions );

        void showServiceUnavailable();

        void showNoPendingTransactions();

        void showPostedTransactionsError();

        void showCurrentTransactions( @NonNull List<AccountTransaction> currentTransactions );

        void showPostedUnavailable();

        void showBillingPeriods( @NonNull List<BillingPeriod> billingPeriods );

        void expandFirstGroup();

        void clearPostedTransactions();

        /**
         * Returns the root view that the hosting page shows.
         */
        ViewGroup getView();

    }

}
