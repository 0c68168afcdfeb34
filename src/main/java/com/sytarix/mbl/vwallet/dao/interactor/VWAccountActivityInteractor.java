/*
 * Fetches virtual wallet data for the spend, reserve, growth and credit card account types:
 * account activity, recent transactions, growth activities, check images and transaction searches.
 * Each public method picks one of two back ends. The repositories built over ApiClient are used
 * when there is a detail id or a checkout session, and the VWHttpClient service is keyed by an
 * AccountType string and account ids. Most calls first pass through executeSessionValidation,
 * either always or only when no checkout session exists, and a failed validation ends with a
 * NetworkException on the observer. Requests run on the io scheduler and results arrive on the
 * caller's scheduler.
 */
package com.sytarix.mbl.vwallet.dao.interactor;

import SelvoFen.accountdetail.AccountUtils;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.errors2.NetworkException;
import SelvoFen.session.SessionStorage;
import SelvoFen.api2.ApiClient;

import com.sytarix.mbl.android.module.accounts.data.repository.AccountDetailRepositoryImpl;
import com.sytarix.mbl.android.module.accounts.data.repository.AccountTransactionRepositoryImpl;
import com.sytarix.mbl.android.module.accounts.model.vw.VirtualWalletSearchTransactionsOuter;
import com.sytarix.mbl.android.module.models.account.model.SearchTransactionHeader;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAACheckImageResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAccountActivity;
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VWGrowthAccountActivitiesResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VWRecentTransactionsResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VWSearchTransaction;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSearchCreditCardTransaction;
import com.sytarix.mbl.vwallet.dao.client.VWHttpClient;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public class VWAccountActivityInteractor extends VWBaseInteractor {

    private static VWAccountActivityInteractor interactor;
    /**
     * The constructor creates both repositories once per interactor, and the private helpers share
     * them; searchTransactions builds its own transaction repository instead.
     */
    private AccountDetailRepositoryImpl accountDetailRepositoryImpl;
    private AccountTransactionRepositoryImpl accountTransactionRepositoryImpl;

    private VWAccountActivityInteractor() {
        // Both repositories are given the client returned by ApiClient.getInstance().
        accountDetailRepositoryImpl = new AccountDetailRepositoryImpl(ApiClient.getInstance());
        accountTransactionRepositoryImpl = new AccountTransactionRepositoryImpl(ApiClient.getInstance());
    }

    /**
     * Returns the stored instance when the static field is set; otherwise it returns a newly
     * constructed interactor with fresh repositories.
     */
    public static VWAccountActivityInteractor getInstance() {
        if (interactor != null) {
            return interactor;
        }
        return new VWAccountActivityInteractor();
    }

    /**
     * Chooses the activity source by account type. A non-empty detailId goes to the matching
     * repository detail call; otherwise the VWHttpClient service is called with that type's
     * AccountType string and accountId. A null accountType makes the switch throw
     * NullPointerException.
     */
    private void getAccountDetails(String accountId, String detailId, VirtualWalletAccount.Type accountType, Scheduler scheduler, DisposableSingleObserver<VWBaseResponse<VWAccountActivity>> observer) {
        Single<VWBaseResponse<VWAccountActivity>> accountActivityObservable = null;
        switch (accountType) {
            case SPEND: {
                if (detailId != null && !detailId.isEmpty()) {
                    accountActivityObservable = accountDetailRepositoryImpl.vwSpendAccountDetail(detailId);
                } else {
                    accountActivityObservable = VWHttpClient.getService().getVWSpendAccountActivity(AccountType.SPEND_ACCOUNT, accountId);
                }
                break;
            }
            case RESERVE: {
                if (detailId != null && !detailId.isEmpty()) {
                    accountActivityObservable = accountDetailRepositoryImpl.vwReserveAccountDetail(detailId);
                } else {
                    accountActivityObservable = VWHttpClient.getService().getVWReserveAccountActivity(AccountType.RESERVE_ACCOUNT, accountId);
                }
                break;
            }
            case GROWTH: {
                if (detailId != null && !detailId.isEmpty()) {
                    accountActivityObservable = accountDetailRepositoryImpl.vwGrowthAccountDetail(detailId);
                } else {
                    // The growth activity call also needs the spend wallet id, which is looked up
                    // in the accounts cache from accountId.
                    String vwSpendId = AccountsCacheProvider.getAccountsCache().getVirtualWalletAccountIdAssociatedWithSpend(accountId,
                            "VIRTUAL_WALLET_SPEND");
                    accountActivityObservable = VWHttpClient.getService().getVWGrowthAccountActivity(AccountType.GROWTH_ACCOUNT, vwSpendId, accountId);
                }
                break;
            }
            case CREDIT: {
                if (detailId != null && !detailId.isEmpty()) {
                    accountActivityObservable = accountDetailRepositoryImpl.vwCreditCardAccountDetail(detailId);
                } else {
                    accountActivityObservable = VWHttpClient.getService().getVWCreditCardAccountActivity(AccountType.CREDIT_CARD_ACCOUNT, accountId);
                }
                break;
            }
        }

        // If the switch picked no source, nothing is subscribed and the observer receives no
        // callback.
        if (accountActivityObservable != null) {
            // Subscribing starts the request, which runs on the io scheduler; the result or error
            // is delivered on the caller's scheduler.
            accountActivityObservable.observeOn(scheduler).subscribeOn(Schedulers.io()).subscribe(observer);
        }
    }

    /**
     * With a non-empty detailId the repositories are used and pageSize is ignored. Otherwise the
     * VWHttpClient service is used with pageSize, and offset is ignored.
     */
    private void getTransactions(String accountId, String detailId, String pageSize, String offset, VirtualWalletAccount.Type accountType, DisposableSingleObserver<VWBaseResponse<VWRecentTransactionsResponse>> observer, Scheduler scheduler) {
        Single<VWBaseResponse<VWRecentTransactionsResponse>> transactionsObservable = null;
        if (detailId != null && !detailId.isEmpty()) {
            if (accountType == VirtualWalletAccount.Type.CREDIT) {
                // A null offset asks for the first credit card page without a page number.
                if (offset == null) {
                    transactionsObservable = accountTransactionRepositoryImpl.vwCreditCardTransactions(detailId);
                } else {
                    // Turns the offset into the next page number, so offset "2" becomes page "3".
                    // A non-numeric offset makes parseInt throw NumberFormatException before any
                    // request is made.
                    String page = String.valueOf(Integer.parseInt(offset) + 1);
                    transactionsObservable = accountTransactionRepositoryImpl.vwCreditCardPagingTransactions(detailId, page);
                }
            } else {
                // Spend, reserve and growth share one repository call, which receives offset
                // unchanged and possibly null.
                transactionsObservable = accountTransactionRepositoryImpl.vwTransactions(detailId, offset);
            }
        } else {
            switch (accountType) {
                case SPEND: {
                    transactionsObservable = VWHttpClient.getService().getVWSpendRecentTransactions(AccountType.SPEND_ACCOUNT, pageSize, accountId);
                    break;
                }
                case RESERVE: {
                    transactionsObservable = VWHttpClient.getService().getVWReserveRecentTransactions(AccountType.RESERVE_ACCOUNT, pageSize, accountId);
                    break;
                }
                case GROWTH: {
                    transactionsObservable = VWHttpClient.getService().getVWGrowthRecentTransactions(AccountType.GROWTH_ACCOUNT, pageSize, accountId);
                    break;
                }
                case CREDIT: {
                    // The credit card recent transactions call needs the spend wallet id as well
                    // as the card account id.
                    String vwSpendId = AccountsCacheProvider.getAccountsCache().getVirtualWalletAccountIdAssociatedWithSpend(accountId,
                            "VIRTUAL_WALLET_SPEND");
                    transactionsObservable = VWHttpClient.getService().getVWCreditCardRecentTransactions(AccountType.CREDIT_CARD_ACCOUNT, pageSize, vwSpendId, accountId);
                    break;
                }
            }
        }

        if (transactionsObservable != null) {
            transactionsObservable.observeOn(scheduler).subscribeOn(Schedulers.io()).subscribe(observer);
        }
    }

    /**
     * Always validates the session first. The growth and spend ids come from the logged-in account
     * in AccountState and are null when that account or sub-account is missing.
     */
    public void getGrowthAccountActivitiesData(String fromDate,
            String toDate,
            DisposableSingleObserver<VWBaseResponse<VWGrowthAccountActivitiesResponse>> observer,
            Scheduler scheduler) {
        executeSessionValidation(isSessionValid -> {
            if (isSessionValid) {
                VWHttpClient.getService()
                        .getGrowthAccountActivities(fromDate, toDate, getSessionGrowthAccountId(), getSessionSpendAccountId())
                        .observeOn(scheduler).subscribeOn(Schedulers.io())
                        .subscribe(observer);
            } else {
                if (observer != null && !observer.isDisposed()) {
                    observer.onError(new NetworkException());
                }
            }
        });
    }

    /**
     * With a checkout session the details are fetched straight away; otherwise they are fetched
     * only after validation succeeds. On failure onError is called without a null or disposed
     * check, so observer must not be null.
     */
    public void retrieveAccountActivityForVWAccount(String accountId, String detailId, VirtualWalletAccount.Type accountType, DisposableSingleObserver<VWBaseResponse<VWAccountActivity>> observer, Scheduler scheduler) {
        if (SessionStorage.getInstance().checkoutSessionExists()) {
            getAccountDetails(accountId, detailId, accountType, scheduler, observer);
        } else {
            executeSessionValidation(isSessionValid -> {
                if (isSessionValid) {
                    getAccountDetails(accountId, detailId, accountType, scheduler, observer);
                } else {
                    observer.onError(new NetworkException());
                }
            });
        }
    }

    public void retrieveCheckImage(String reference, String seq, String imagetype, String side, String allocationId,
            String accountId, DisposableSingleObserver<VWBaseResponse<VWAACheckImageResponse>> observer,
            Scheduler scheduler) {
        executeSessionValidation(isSessionValid -> {
            if (isSessionValid) {
                // Without a checkout session the image comes from VWHttpClient by reference, seq,
                // imagetype and side. With one, the repository path uses allocationId and
                // accountId instead of side, and a null reference is sent as an empty string.
                if (!SessionStorage.getInstance().checkoutSessionExists()) {
                    VWHttpClient.getService().getCheckImage(reference, seq, imagetype, side)
                            .subscribeOn(Schedulers.io()).observeOn(scheduler).subscribe(observer);
                } else {
                    accountTransactionRepositoryImpl
                            .getCheckImages(false, seq, imagetype, allocationId, accountId, reference == null ? "" : reference)
                            .subscribeOn(Schedulers.io()).observeOn(scheduler).subscribe(observer);
                }
            } else {
                // onError is called on the observer directly, so callers must pass a non-null
                // observer.
                observer.onError(new NetworkException());
            }
        });
    }

    /**
     * Session handling matches retrieveAccountActivityForVWAccount, and getTransactions builds the
     * request.
     */
    public void retrieveRecentTransactionsForVWAccount(String accountId, String detailId, String pageSize, String offset, VirtualWalletAccount.Type accountType, DisposableSingleObserver<VWBaseResponse<VWRecentTransactionsResponse>> observer, Scheduler scheduler) {
        if (SessionStorage.getInstance().checkoutSessionExists()) {
            getTransactions(accountId, detailId, pageSize, offset, accountType, observer, scheduler);
        } else {
            executeSessionValidation(isSessionValid -> {
                if (isSessionValid) {
                    getTransactions(accountId, detailId, pageSize, offset, accountType, observer, scheduler);
                } else {
                    observer.onError(new NetworkException());
                }
            });
        }
    }

    /**
     * Takes two observers because the two paths return different types. observer1 gets the
     * repository search when a checkout session exists, and observer gets the VWHttpClient search
     * after validation. Each call uses only one of them.
     */
    public void searchTransactions(String vwBalanceAccId,
            String keyword,
            String checkNumber,
            String refCategoryNumber,
            String fromDate,
            String toDate,
            String fromAmount, String toAmount,
            String category, String sortOrder,
            String sortBy,
            String pageSize,
            DisposableSingleObserver<VWBaseResponse<VWSearchTransaction>> observer,
            DisposableSingleObserver<VWBaseResponse<VirtualWalletSearchTransactionsOuter>> observer1,
            Scheduler scheduler) {

        if (SessionStorage.getInstance().checkoutSessionExists()) {
            // Each null filter becomes an empty string before mapParams turns the header into
            // request parameters; fromAmount and vwBalanceAccId are not part of this header.
            SearchTransactionHeader searchTransactionHeader = new SearchTransactionHeader(checkNumber == null ? "" : checkNumber,
                    keyword == null ? "" : keyword,
                    toAmount == null ? "" : toAmount,
                    category == null ? "" : category,
                    fromDate == null ? "" : fromDate,
                    toDate == null ? "" : toDate,
                    sortOrder == null ? "" : sortOrder,
                    sortBy == null ? "" : sortBy,
                    pageSize == null ? "" : pageSize,
                    refCategoryNumber == null ? "" : refCategoryNumber);
            Map<String, String> searchTransactionParams = searchTransactionHeader.mapParams();
            new AccountTransactionRepositoryImpl(ApiClient.getInstance())
                    .virtualAccountTransactionVWSearch(searchTransactionParams)
                    .subscribeOn(Schedulers.io()).observeOn(scheduler).subscribe(observer1);
        } else {
            executeSessionValidation(isSessionValid -> {
                Single<VWBaseResponse<VWSearchTransaction>> transactionsSingle = null;
                if (isSessionValid) {
                    // AccountUtils infers the wallet type from vwBalanceAccId, checking spend,
                    // then reserve, then growth. An id that matches none of them leaves
                    // transactionsSingle null, and the observer is never called.
                    if (AccountUtils.isSpendWallet(vwBalanceAccId)) {
                        transactionsSingle = VWHttpClient.getService()
                                .searchVWSpendAccountTransactions(vwBalanceAccId, AccountType.SPEND_ACCOUNT, fromDate,
                                        toDate, fromAmount, toAmount, category, sortOrder, sortBy, pageSize);
                    } else if (AccountUtils.isReserveWallet(vwBalanceAccId)) {
                        transactionsSingle = VWHttpClient.getService()
                                .searchVWReserveAccountTransactions(vwBalanceAccId, AccountType.RESERVE_ACCOUNT, fromDate,
                                        toDate, fromAmount, toAmount, category, sortOrder, sortBy, pageSize);
                    } else if (AccountUtils.isGrowthWallet(vwBalanceAccId)) {
                        transactionsSingle = VWHttpClient.getService()
                                .searchVWGrowthAccountTransactions(vwBalanceAccId, AccountType.GROWTH_ACCOUNT, fromDate,
                                        toDate, fromAmount, toAmount, category, sortOrder, sortBy, pageSize);
                    }

                    if (transactionsSingle != null) {
                        transactionsSingle.subscribeOn(Schedulers.io()).observeOn(scheduler).subscribe(observer);
                    }

                } else {
                    observer.onError(new NetworkException());
                }
            });
        }
    }

    /**
     * Always validates the session first, then searches card transactions using both the spend and
     * the credit card account ids; sort order and sort field are not part of this search.
     */
    public void searchTransactionsForCreditCard(String spenAccountId,
            String creditAccountId,
            String checkNumber,
            String refCategoryNumber,
            String fromDate,
            String toDate,
            String fromAmount,
            String toAmount,
            String category,
            String pageSize,
            DisposableSingleObserver<VWBaseResponse<VWSearchCreditCardTransaction>> observer,
            Scheduler scheduler) {

        executeSessionValidation(isSessionValid -> {
            if (isSessionValid) {
                VWHttpClient.getService()
                        .searchVWCreditCardAccountTransactions(spenAccountId, creditAccountId, AccountType.CREDIT_CARD_ACCOUNT, checkNumber, refCategoryNumber,
                                fromDate, toDate, fromAmount, toAmount, category, pageSize)
                        .observeOn(scheduler).subscribeOn(Schedulers.io())
                        .subscribe(observer);
            } else {
                observer.onError(new NetworkException());
            }
        });
    }

    /**
     * SOURCE retention keeps the annotation only at compile time; its String constants are the
     * account type values sent to the VWHttpClient service calls.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AccountType {
        String CREDIT_CARD_ACCOUNT = "credit-card";
        String SPEND_ACCOUNT = "spend";
        String RESERVE_ACCOUNT = "reserve";
        String GROWTH_ACCOUNT = "growth";
    }
}
