/*
 * Drives the account detail view from AccountDetailPageData. showPageData caches the title,
 * account detail and page data, then picks which transaction state and which billing periods to
 * render. A tap on a transaction navigates through the ZelleSplitPage plugin using the cached
 * title and account detail. loadTransactions fetches the credit card transactions for one billing
 * period. Both of these rely on showPageData having run first.
 */
package SelvoFen.CreditCardActivity;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.Common.Consumer2;
import SelvoFen.accounttransaction.ZelleSplitPage;
import SelvoFen.api2.ApiClient;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.gs.NavigationEngine;

import com.sytarix.mbl.android.module.accounts.data.repository.AccountTransactionRepositoryImpl;
import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;
import com.sytarix.mbl.android.module.models.app.model.account.BillingPeriod;
import com.sytarix.mbl.functionality.model.account.AccountDetailPageData;
import com.sytarix.mbl.functionality.model.account.AccountTransactionPageData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Objects;

public final class AccountDetailPresenter implements AccountDetailContract.AccountDetailPresenterContract {

    public final @Nonnull AccountDetailContract.AccountDetailViewContract view;
    public @Nullable
    CharSequence title;
    public AccountDetailPageData pageData;
    public AccountDetail accountDetail;

    /**
     * Registers itself on the view right away, so the view can call back into this presenter as
     * soon as it is constructed.
     */
    public AccountDetailPresenter(@Nonnull AccountDetailContract.AccountDetailViewContract view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void onTransactionClicked(@Nonnull AccountTransaction pendingTransaction) {
        // The same plugin instance receives the title text and is then used as the navigation
        // target.
        ZelleSplitPage controller = PluginRegistry.getPlugin(ZelleSplitPage.class);
        controller.setTitleText(String.valueOf(title));

        // requireNonNull makes the tap fail with NullPointerException if showPageData has not
        // supplied a title.
        NavigationEngine.getNavigator()
                .newAction()
                .withPageData(AccountTransactionPageData.create(accountDetail, Objects.requireNonNull(title), pendingTransaction))
                .withToPageController(controller)
                .navigate();
    }

    @Override
    public void showPageData(@Nonnull AccountDetailPageData pageData) {
        this.pageData = pageData;
        title = this.pageData.getAccountTitle();
        accountDetail = this.pageData.getAccountDetail();
        List<AccountTransaction> pending = this.pageData.getTransactions();

        // A null list means the transactions could not be loaded
        if (pending == null) {
            view.showServiceUnavailable();
        } else if (pending.isEmpty()) {
            view.showNoTransactions();
        } else {
            view.showPendingTransactions(pending);
        }

        List<BillingPeriod> billingPeriods = this.pageData.getOnyxBillingPeriods();
        // Billing periods must be non-null or this throws; an empty list leaves the billing period
        // display untouched.
        Objects.requireNonNull(billingPeriods);
        if (!billingPeriods.isEmpty()) {
            view.showBillingPeriods(billingPeriods);
        }
    }

    @Override
    public void loadTransactions(@Nonnull BillingPeriod billingPeriod, @Nonnull Consumer2<List<AccountTransaction>> onDataRetrieved, @Nonnull Runnable onError) {
        // A new repository is built on each call, and the response is observed on the Android main
        // thread so the callbacks can touch the view.
        AccountTransactionRepositoryImpl repository =
                new AccountTransactionRepositoryImpl(ApiClient.getInstance());
        // Queries by the account's contract id, which must be non-null, and by the period's
        // statement date; pageData must already be set by showPageData.
        repository.creditCardTransactions(Objects.requireNonNull(pageData.getAccount().contractId()), billingPeriod.statementDate())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TransactionsSubscriber(onDataRetrieved, onError));
    }
}
