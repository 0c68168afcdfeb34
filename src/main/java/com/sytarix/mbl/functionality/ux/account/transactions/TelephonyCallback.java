/*
 * Presenter that takes account page data, hands the first transactions to the view, and fetches
 * more pages on request. setPageData must run before the other two methods, because it fills
 * detailPageData, accountTitle, accountDetail and pageNumber, which they read.
 * loadMoreTransactions calls the repository, moves to the next page number on success and appends
 * the result to the view. A tap on a transaction opens a detail page through NavigationEngine.
 */
package com.sytarix.mbl.functionality.ux.account.transactions;

import SelvoFen.Plugins.PluginRegistry;
import javax.annotation.Nonnull;
import SelvoFen.accounttransaction.ZelleSplitPage;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.accounts.data.repository.AccountTransactionRepositoryImpl;
import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;
import com.sytarix.mbl.functionality.model.account.AccountDetailPageData;
import com.sytarix.mbl.functionality.model.account.AccountTransactionPageData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.Collections;
import java.util.List;

public class TelephonyCallback implements CancelOption.AccountNumbersDetailsPresenter {

    public AccountDetailPageData detailPageData;
    public CharSequence          accountTitle;
    public AccountDetail accountDetail;
    public CancelOption.AlertsPageViewContract view;
    /**
     * Page to ask for on the next load; set by setPageData and increased after each successful
     * load.
     */
    public            int                    pageNumber;
    /**
     * True while a request is in flight, so repeated scroll events start only one request at a
     * time.
     */
    public            boolean                loading;

    public TelephonyCallback(@Nonnull CancelOption.AlertsPageViewContract view) {
        this.view = view;
        // Registers itself with the view at construction, so the view can call back as soon as it
        // exists.
        view.setPresenter(this);
    }

    @Override
    public void onTransactionClicked(@Nonnull AccountTransaction accountTransaction) {
        ZelleSplitPage controller = PluginRegistry.getPlugin(ZelleSplitPage.class);
        // accountTitle is set in setPageData, so a tap before page data has arrived would
        // dereference null.
        controller.setTitleText(accountTitle.toString());
        NavigationEngine.newAction()
                        .asForward()
                        .withPageData(AccountTransactionPageData.create(accountDetail,accountTitle,accountTransaction))
                        .withToPageController(controller)
                        .navigate();
    }

    @Override
    public void loadMoreTransactions() {
        // Ignore the call while a request is pending; the scroll listener may fire many times near
        // the end of the list.
        if (!loading) {
            loading = true;
            AccountTransactionRepositoryImpl impl = new AccountTransactionRepositoryImpl(ApiClient.getInstance());
            // A wallet type, when present, selects the account id for that type; otherwise the
            // plain account identifier is used. 44 is the page size, the same figure
            // TransactionsView uses to decide that a full page may have a successor.
            Single<List<AccountTransaction>> response = impl.accountTransactions(
                    detailPageData.getVwType() != null ?
                            detailPageData.getAccount().getAccountId(detailPageData.getVwType()) :
                            detailPageData.getAccount().getAccountIdentifier(),
                    pageNumber,
                    44,
                    detailPageData.getAccount().route(),
                    detailPageData.getAccount().contractId(), null
            );
            // Results are handled on the main thread because they change the adapter and show
            // dialogs.
            response.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableSingleObserver<List<AccountTransaction>>() {
                        @Override
                        public void onSuccess(List<AccountTransaction> accountTransactions) {
                            loading = false;
                            // Advances only on success, so a failed page is requested again with
                            // the same number.
                            pageNumber++;
                            view.appendTransactions(accountTransactions);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Clears the flag so that a later scroll can try again; the error is
                            // logged, announced for accessibility and shown in a dialog.
                            loading = false;
                            UndeliverableErrorLogger.logUndeliverable(throwable);
                            final PncError pncError = ErrorMapper.fromThrowableDefaultContext(throwable);
                            view.announceError(pncError.getMessage());
                            view.showErrorDialog(R.string.general_unavailable_error);
                        }
                    });
        }
    }

    @Override
    public void setPageData(@Nonnull PageData data) {
        if (data instanceof AccountDetailPageData) {
            detailPageData = (AccountDetailPageData) data;
        } else {
            // Any other page data type is a programming error and stops here instead of failing
            // later.
            throw new AssertionError("!(pageData instanceof AccountDetailPageData): " + data);
        }
        String type = detailPageData.getAccountDetail().type();
        accountTitle = detailPageData.getAccountTitle();
        accountDetail = detailPageData.getAccountDetail();
        List<AccountTransaction> transactions = detailPageData.getTransactions();
        // A null transaction list is treated as empty so that the view always receives a list.
        if (transactions == null) transactions = Collections.emptyList();
        // With a non-empty route the next load asks for page 1; with a null or empty route it asks
        // for page 2.
        pageNumber = (detailPageData.getAccount()
                                    .route() != null &&
                !detailPageData.getAccount().route().equals("")) ? 1 : 2;
        view.showTransactions(transactions, detailPageData.getAccount(), detailPageData.getVwType(),
                type);
    }
}
