/*
 * Builds the money bar model for an account from three streams, zipped into a VWMoneyBarResponse
 * and delivered on the Android main thread. The streams are spend balances, savings goals of the
 * reserve sub-account, and today's scheduled transactions. fetchMoneyBarData validates the session
 * first, reads balances from VirtualWalletBalanceCache and rebuilds the zip on each balance
 * emission. fetchMoneyBarOuterData skips validation, calls MoneyBarServiceProvider directly and
 * converts its spend balances into a VirtualWalletBalance. isDataCached reports whether the caches
 * behind these streams already hold entries. Details and responses are stored through the
 * VWMoneyBarDataInteractor singleton.
 */
package com.sytarix.mbl.vwallet.dao.interactor;

import SelvoFen.AccountData.ScheduledTransactionsCache;
import SelvoFen.AccountData.VirtualWalletBalanceCache;
import SelvoFen.Helpers.DateUtils2;
import javax.annotation.Nonnull;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.errors2.NetworkException;
import SelvoFen.virtualwallet5.MoneyBarServiceProvider;
import SelvoFen.virtualwallet5.SavingsGoalsProvider;
import SelvoFen.virtualwallet3.VirtualWalletData;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.app.vwallet.ui.moneybar.model.VWMoneyBarResponse;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;
import com.sytarix.mbl.vwallet.ui.moneybar.model.VWMoneyBarSpendBalances;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;

public class VWMoneyBarInteractor extends VWBaseInteractor {

    private static VWMoneyBarInteractor interactor;
    /**
     * Static; the constructor sets it to the data interactor's shared instance.
     */
    private static VWMoneyBarDataInteractor moneyBarDataInteractor;

    public VWMoneyBarInteractor() {
        moneyBarDataInteractor = VWMoneyBarDataInteractor.getInstance();
    }

    // region :: Private Section
    private boolean accountHasReserve(Account account) {
        String reserveContractId =
                account.reserve() != null ?
                        account.reserve().getAccountIdentifier() : null;

        return reserveContractId != null;
    }

    /**
     * Always gives the zip at least one item. An account without a reserve gets a SUCCESS response
     * with three zero amounts, and a failed goals lookup gives an ERROR response with null data.
     * Neither case raises an error.
     */
    private Observable<VWBaseResponse<VWSavingsGoalsResponse>> getSavingsGoalsBalanceObservable(Account account) {
        String reserveContractId =
                account.reserve() != null ?
                        account.reserve().getAccountIdentifier() : null;

        Observable<VWBaseResponse<VWSavingsGoalsResponse>> savingsGoalsObservable = Observable.empty();

        if (reserveContractId != null) {
            savingsGoalsObservable =
                    SavingsGoalsProvider.getSavingsGoals(reserveContractId)
                            .onErrorReturn(throwable -> new VWBaseResponse<>("ERROR", null, new ArrayList<>()));
        }

        // Observable.zip emits nothing when any source completes empty, so this default keeps the
        // money bar populated for accounts without a reserve.
        return savingsGoalsObservable.defaultIfEmpty(
                new VWBaseResponse<>(
                        "SUCCESS",
                        new VWSavingsGoalsResponse(
                                new BigDecimal(0),
                                new BigDecimal(0),
                                new BigDecimal(0),
                                null
                        ),
                        new ArrayList<>()
                )
        );
    }

    /**
     * Converts the service's spend balances into the VirtualWalletBalance the response builder
     * expects. The three date strings go through DateUtils2.parseIsoDate; the other fields are
     * copied as they are. A null response or null data yields status ERROR with null data;
     * otherwise the service's own status is kept.
     */
    private VWBaseResponse<VirtualWalletBalance> getVirtualWalletBalances(VWBaseResponse<VWMoneyBarSpendBalances> moneyBarSpendBalancesVWBaseResponse) {

        VirtualWalletBalance virtualWalletBalance = null;
        String status = "ERROR";

        if (moneyBarSpendBalancesVWBaseResponse != null && moneyBarSpendBalancesVWBaseResponse.data != null) {
            status = moneyBarSpendBalancesVWBaseResponse.status;
            virtualWalletBalance = VirtualWalletBalance
                    .builder()
                    .freeBalance(moneyBarSpendBalancesVWBaseResponse.data.getFreeBalance())
                    .scheduledOut(moneyBarSpendBalancesVWBaseResponse.data.getScheduledOut())
                    .fromDangerDayDate(
                            DateUtils2.parseIsoDate(
                                    moneyBarSpendBalancesVWBaseResponse.data.getFromDangerDayDate()
                            )
                    )
                    .toDangerDayDate(
                            DateUtils2.parseIsoDate(
                                    moneyBarSpendBalancesVWBaseResponse.data.getToDangerDayDate()
                            )
                    )
                    .totalAmountSavedSoFar(moneyBarSpendBalancesVWBaseResponse.data.getTotalAmountSavedSoFar())
                    .dangerDayScheduledOut(moneyBarSpendBalancesVWBaseResponse.data.getDangerDayScheduledOut())
                    .toFreeBalanceDate(
                            DateUtils2.parseIsoDate(
                                    moneyBarSpendBalancesVWBaseResponse.data.getToFreeBalanceDate()
                            )
                    )
                    .expectedIncome(moneyBarSpendBalancesVWBaseResponse.data.getExpectedIncome())
                    .dangerDayOverdraft(moneyBarSpendBalancesVWBaseResponse.data.getDangerDayOverdraft())
                    .spendAvailableBalance(moneyBarSpendBalancesVWBaseResponse.data.getSpendAvailableBalance())
                    .reserveAvailableBalance(moneyBarSpendBalancesVWBaseResponse.data.getReserveAvailableBalance())
                    .hasDangerDays(moneyBarSpendBalancesVWBaseResponse.data.getHasDangerDays())
                    .build();
        }

        return new VWBaseResponse<>(status, virtualWalletBalance, new ArrayList<>());
    }

    // endregion

    // region :: Public Section

    public static VWMoneyBarInteractor getInstance() {
        if (interactor == null) {
            interactor = new VWMoneyBarInteractor();
        }
        return interactor;
    }

    public void setMoneyBarDetails(VirtualWalletData detailsResponse) {
        moneyBarDataInteractor.setMoneyBarDetails(detailsResponse);
    }

    public VirtualWalletData getMoneyBarDetails() {
        return moneyBarDataInteractor.getMoneyBarDetails();
    }

    public VWMoneyBarResponse getCachedMoneyBarResponse(String accountId) {
        return moneyBarDataInteractor.getMoneyBarResponse(accountId);
    }

    /**
     * The spend sub-account is read without a null check, so the account id must be in the cache
     * and have a spend sub-account.
     */
    public boolean isDataCached(String accountId, boolean wbAccount) {
        Account account = AccountsCacheProvider.getAccountsCache().getAccountWithId(accountId);
        String spendContractId = account.spend().getAccountIdentifier();

        // WB accounts need cached balances in MoneyBarServiceProvider; others need a balance
        // subject in VirtualWalletBalanceCache. Both also need a scheduled-transactions entry and,
        // if a reserve exists, savings goals for it.
        if (wbAccount) {
            return
                    MoneyBarServiceProvider.hasCachedBalances(spendContractId) &&
                            ScheduledTransactionsCache.hasCacheEntry(spendContractId) &&
                            (!accountHasReserve(account) || SavingsGoalsProvider.hasGoals(account.reserve().getAccountIdentifier()));
        } else {
            return
                    VirtualWalletBalanceCache.hasBalanceSubject(spendContractId) &&
                            ScheduledTransactionsCache.hasCacheEntry(spendContractId) &&
                            (!accountHasReserve(account) || SavingsGoalsProvider.hasGoals(account.reserve().getAccountIdentifier()));
        }
    }

    public void storeResponse(String accountId, VWMoneyBarResponse response) {
        moneyBarDataInteractor.storeResponse(accountId, response);
    }

    public void fetchMoneyBarData(
            String accountId,
            DisposableObserver<VWMoneyBarResponse> moneyBarResponseSubscriber
    ) {

        // Used as both start and end of the scheduled-transactions range, so only the current day
        // is requested, as the device's default time zone sees it.
        String todayDate =
                DateTimeFormatter.ofPattern("yyyy-MM-dd").format(LocalDate.now());
        final Account account =
                AccountsCacheProvider.getAccountsCache().getAccountWithId(accountId);
        // A missing spend sub-account leaves the contract id null, which is passed to the caches
        // unchanged.
        String spendContractId = account.spend() != null ? account.spend().getAccountIdentifier() : null;

        executeSessionValidation(isSessionValid -> {
            if (isSessionValid) {
                // switchMap disposes the previous zip on each new balance from the cache. It then
                // starts a fresh goals and scheduled-transactions fetch, so every balance update
                // produces a response built from current data.
                VirtualWalletBalanceCache.getBalanceOrError(spendContractId)
                        .subscribeOn(Schedulers.io())
                        .switchMap(freeBalance -> Observable
                                .zip(
                                        getSavingsGoalsBalanceObservable(account),
                                        ScheduledTransactionsCache.getScheduledTransactionsObservable(
                                                account,
                                                todayDate,
                                                todayDate,
                                                spendContractId
                                        ),
                                        (goalsBalances, scheduledTransactions) -> VWMoneyBarResponse.create(
                                                freeBalance, goalsBalances, scheduledTransactions
                                        )
                                )
                                .subscribeOn(Schedulers.io())
                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(moneyBarResponseSubscriber);
            } else {
                // With an invalid session, a live subscriber receives a NetworkException and
                // nothing is fetched.
                if (moneyBarResponseSubscriber != null && !moneyBarResponseSubscriber.isDisposed()) {
                    moneyBarResponseSubscriber.onError(new NetworkException());
                }
            }
        });
    }

    public void fetchMoneyBarOuterData(
            @Nonnull String accountId,
            @Nonnull DisposableObserver<VWMoneyBarResponse> moneyBarResponseSubscriber
    ) {

        // Today's date in ISO form, used as both ends of the scheduled-transactions range.
        String todayDate =
                DateTimeFormatter
                        .ofPattern("yyyy-MM-dd")
                        .format(LocalDate.now());
        final Account account =
                AccountsCacheProvider.getAccountsCache().getAccountWithId(accountId);
        String spendContractId = account.spend() != null ? account.spend().getAccountIdentifier() : null;
        String reserveContractId = account.reserve() != null ? account.reserve().getAccountIdentifier() : null;

        // Created before subscription; the fetch starts when the zip below subscribes.
        Observable<VWBaseResponse<VWMoneyBarSpendBalances>> virtualWalletBalancesObservable =
                MoneyBarServiceProvider.fetchSpendBalances(spendContractId, reserveContractId);
        Observable<VWBaseResponse<VWSavingsGoalsResponse>> savingsGoalsBalancesObservable =
                getSavingsGoalsBalanceObservable(account);
        Observable<? extends VWBaseResponse> scheduledTransactionsObservable =
                ScheduledTransactionsCache.getScheduledTransactionsObservable(
                        account,
                        todayDate,
                        todayDate,
                        spendContractId
                );

        // All three sources subscribe on io. zip pairs their emissions by index and completes when
        // any one completes, so the subscriber gets as many responses as the shortest source
        // emits.
        Observable.zip(
                virtualWalletBalancesObservable.subscribeOn(Schedulers.io()),
                savingsGoalsBalancesObservable.subscribeOn(Schedulers.io()),
                scheduledTransactionsObservable.subscribeOn(Schedulers.io()),
                (virtualWalletBalances, savingsGoalsBalances, scheduledTransactions) -> VWMoneyBarResponse.create(
                        getVirtualWalletBalances(virtualWalletBalances),
                        savingsGoalsBalances,
                        scheduledTransactions
                )
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(moneyBarResponseSubscriber);
    }

    // endregion
}
