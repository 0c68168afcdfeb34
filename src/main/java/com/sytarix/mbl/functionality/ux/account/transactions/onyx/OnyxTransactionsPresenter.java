/*
 * Turns account-detail page data into view calls and forwards user actions. onPageDataLoaded fills
 * the pending section, then clears and refills the posted section with the current transactions
 * and, if present, the older billing periods. It also stores the title, account detail and page
 * data that the other two methods read, so it must run before either of them. loadTransactions
 * fetches one billing period's transactions through the repository on demand, and
 * onTransactionClicked opens a plugin page for the tapped transaction.
 */
package com.sytarix.mbl.functionality.ux.account.transactions.onyx;

import SelvoFen.AccountData.AccountDataService;
import SelvoFen.Plugins.PluginRegistry;
import androidx.core.util.Consumer;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import SelvoFen.accounttransaction.ZelleSplitPage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;
import com.sytarix.mbl.android.module.models.account.model.AccountTransactions;
import com.sytarix.mbl.android.module.models.app.model.account.BillingPeriod;
import com.sytarix.mbl.functionality.model.account.AccountDetailPageData;
import com.sytarix.mbl.functionality.model.account.AccountTransactionPageData;

import java.util.List;

public class OnyxTransactionsPresenter implements TransactionsContract.Presenter {

    public final AccountDataService repository;

    public CharSequence titleText;
    public AccountDetail accountDetail;
    public AccountDetailPageData pageData;
    public TransactionsContract.View2 view;

    public OnyxTransactionsPresenter( @NonNull TransactionsContract.View2 view, @NonNull AccountDataService repository ) {
        this.view = view;
        this.repository = repository;
        view.setPresenter( this );
    }

    @Override
    public void onPageDataLoaded( @NonNull AccountDetailPageData pageData ) {
        this.pageData = pageData;
        titleText = pageData.getAccountTitle();
        accountDetail = pageData.getAccountDetail();
        List<AccountTransaction> pendingTransactions = pageData.getPendingTransactions();
        // A null list means the pending data could not be fetched and shows the unavailable
        // message; an empty list shows the no-pending message instead.
        if (pendingTransactions == null) {
            view.showServiceUnavailable();
        } else if (pendingTransactions.isEmpty()) {
            view.showNoPendingTransactions();
        } else {
            view.showPendingTransactions( pendingTransactions );
        }
        // Posted groups are cleared before refilling, so a second call does not keep groups from
        // earlier data.
        view.clearPostedTransactions();
        List<AccountTransaction> currentTransactions = pageData.getOnyxPostedTransactions();
        // When posted data is null the billing periods are never read, so no group is added or
        // expanded.
        if (currentTransactions == null) {
            view.showPostedUnavailable();
        } else {
            // The current group is added first, so it sits at index 0 of the view's
            // insertion-ordered map and is the group expandFirstGroup opens.
            view.showCurrentTransactions( currentTransactions );
            List<BillingPeriod> billingPeriods = pageData.getOnyxBillingPeriods();
            // A null billing-period list keeps the current group but shows the period error label
            // below it.
            if (billingPeriods == null) {
                view.showPostedTransactionsError();
            } else {
                view.showBillingPeriods( billingPeriods );
            }
            view.expandFirstGroup();
        }
    }

    @Override
    public void loadTransactions( @NonNull BillingPeriod period, @NonNull Consumer<List<AccountTransaction>> onLoad, @NonNull Runnable onError ) {
        // pageData must already be set by onPageDataLoaded. The fetch is keyed by the account and
        // the period's statement date; success unwraps the list for onLoad, and failure logs the
        // error before running onError.
        repository.fetchTransactions( pageData.getAccount(), period.statementDate(),
                transactions -> acceptTransactions( onLoad, transactions ),
                exception -> handleTransactionsError( onError, exception ) );
    }

    @Override
    public void onTransactionClicked( @NotNull AccountTransaction transaction ) {
        ZelleSplitPage zelleSplitPage = PluginRegistry.getPlugin( ZelleSplitPage.class );
        // titleText comes from onPageDataLoaded; it goes both to the plugin page and into the page
        // data built below.
        zelleSplitPage.setTitleText( titleText.toString() );
        NavigationEngine.newAction()
                        .builder()
                        .withPageData( AccountTransactionPageData.create( accountDetail, titleText, transaction ) )
                        .withPage( zelleSplitPage )
                        .start();
    }

    /**
     * The error is logged first, then the caller's callback runs, so the caller is notified even
     * though the exception itself is not passed on.
     */
    public static void handleTransactionsError( Runnable onError, Throwable error ) {
        UndeliverableErrorLogger.logUndeliverable( error );
        onError.run();
    }

    /**
     * Unwraps the AccountTransactions wrapper, so the caller's consumer receives only the list.
     */
    public static void acceptTransactions( Consumer<List<AccountTransaction>> onLoad, AccountTransactions accountTransactions ) {
        onLoad.accept( accountTransactions.transactions() );
    }

}
