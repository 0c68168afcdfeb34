/*
 * Submits money transfers of four kinds (a plain account transfer, an internal transfer, a Save
 * Now transfer and a savings-goal transfer), then clears virtual wallet caches and refreshes the
 * accounts cache after each success. Each submit method observes its result on the Android main
 * thread and, on success, calls handleSuccessTransferResponse, which starts the account refresh
 * either at once or after a delay. The refresh invalidates the accounts cache, fetches an account
 * summary when a user is logged in and writes the accounts back into the cache. One shared
 * instance holds a single OnTransferListener, which must be set before a result arrives; it hears
 * TRANSFER_* states from the submit and SESSION_UPDATE_* states from the later refresh.
 */
package com.sytarix.mbl.vwallet.dao.interactor;

import SelvoFen.AccountData.VirtualWalletBalanceCache;
import SelvoFen.AccountData.VirtualWalletBalanceObserver;
import androidx.annotation.NonNull;
import SelvoFen.accountdetail.AccountRepositoryKt;
import SelvoFen.accountdetail.AccountUtils;
import SelvoFen.authentication2.SessionManager;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.api2.ApiClient;
import SelvoFen.api3.MassMarketApi;
import SelvoFen.savenow.SaveNowApi;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;
import SelvoFen.savingsgoals.SavingsGoalsApi;
import SelvoFen.transfers2.TransferService;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.Util.DelayType;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.Accounts;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.app.model.transfer.SubmitTransferRequest;
import com.sytarix.mbl.android.module.models.app.model.transfer.TransferConfirmation;
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigTransferRequest;
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigTransferResponse;
import com.sytarix.mbl.android.module.savingsgoals.model.VWSavingsGoalsTransferRequest;
import com.sytarix.mbl.android.module.savingsgoals.model.VWSavingsGoalsTransferResponse;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.submit.data.dto.InternalTransferSubmitRequest;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.submit.data.dto.InternalTransferSubmitResponse;
import com.sytarix.mbl.vwallet.model.VWCacheEvictRequest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Class handle request/response scenario
 */

public class VWTransferInteractor extends VWBaseInteractor {

    private static VWTransferInteractor interactor;

    /**
     * The one listener for every request made through the shared instance; setTransferDataListener
     * replaces it, so results of requests still in flight go to whichever listener is set when
     * they arrive.
     */
    private OnTransferListener onTransferListener;

    public OnTransferListener getOnTransferListener() {
        return onTransferListener;
    }

    /**
     * Creates the instance on the first call and returns that same object on every later one, so
     * all callers share the listener and the success handling.
     */
    public static VWTransferInteractor getInstance() {
        if (interactor == null) {
            interactor = new VWTransferInteractor();
        }
        return interactor;
    }

    /**
     * Runs the request on the io scheduler and handles the result on the main thread. Success is
     * handled with isVwTransfer false and a delay of 0, so the account refresh starts at once and
     * the eviction branches in cleanVWDataIfApplicable do run.
     */
    public void performTransfer(@NonNull final SubmitTransferRequest transferRequest) {
        ApiClient.getInstance()
                .api(MassMarketApi.class)
                .submitTransfer(transferRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSingleObserver<TransferConfirmation>() {
                    @Override
                    public void onSuccess(TransferConfirmation transferConfirmation) {
                        // Cache cleanup and the start of the refresh happen before the listener
                        // hears TRANSFER_SUCCESS; the refresh result is also posted to the main
                        // thread, so any SESSION_UPDATE_* state arrives after TRANSFER_SUCCESS.
                        handleSuccessTransferResponse(
                                transferRequest.fromAccountId(),
                                transferRequest.toAccountId(),
                                false,
                                0
                        );
                        onTransferListener.onTransferSuccessState(TransferState.TRANSFER_SUCCESS);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure no cache is touched and no refresh runs; the listener gets
                        // only TRANSFER_ERROR.
                        UndeliverableErrorLogger.logUndeliverable(e);
                        onTransferListener.onTransferErrorState(TransferState.TRANSFER_ERROR);
                    }
                });
    }

    /**
     * No subscribeOn is applied here, so the request runs on whatever scheduler the service's
     * Single uses, and only the result moves to the main thread. Success is handled as a VW
     * transfer, so both evictions are skipped and the refresh waits the TRANSFER_DELAY value in
     * milliseconds.
     */
    public void performTransferOuter(@NonNull final InternalTransferSubmitRequest requestBody,
                                     @NonNull TransferService transferService) {
        LoggingSingleObserver<InternalTransferSubmitResponse> loggingSingleObserver =
                new LoggingSingleObserver<InternalTransferSubmitResponse>() {
                    @Override
                    public void onSuccess(InternalTransferSubmitResponse transferConfirmation) {
                        handleSuccessTransferResponse(
                                requestBody.getFromAccountId(),
                                requestBody.getToAccountId(),
                                true,
                                DelayType.TRANSFER_DELAY.getValue()
                        );
                        onTransferListener.onTransferSuccessState(TransferState.TRANSFER_SUCCESS);
                    }

                    @Override
                    public void onError(Throwable e) {
                        UndeliverableErrorLogger.logUndeliverable(e);
                        onTransferListener.onTransferErrorState(TransferState.TRANSFER_ERROR);
                    }
                };

        transferService.submitInternalTransfer(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loggingSingleObserver);
    }

    /**
     * Sends the transfer to transferUri through the given api, with the same success and error
     * path as performTransferOuter except that the refresh waits the SAVE_NOW_DELAY value instead.
     */
    public void saveNowTransfer(
            @NonNull final String transferUri,
            @NonNull final VWPunchThePigTransferRequest transferRequest,
            SaveNowApi saveNowApi
    ) {

        saveNowApi.transferPunchThePig(transferUri, transferRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSingleObserver<VWPunchThePigTransferResponse>() {
                    @Override
                    public void onSuccess(VWPunchThePigTransferResponse vwTransferResponse) {
                        handleSuccessTransferResponse(
                                transferRequest.getFromAccountId(),
                                transferRequest.getToAccountId(),
                                true,
                                DelayType.SAVE_NOW_DELAY.getValue()
                        );
                        onTransferListener.onTransferSuccessState(TransferState.TRANSFER_SUCCESS);
                    }

                    @Override
                    public void onError(Throwable e) {
                        UndeliverableErrorLogger.logUndeliverable(e);
                        onTransferListener.onTransferErrorState(TransferState.TRANSFER_ERROR);
                    }
                });
    }

    /**
     * Sends the transfer to transferUri through the given api; success is handled as a VW transfer
     * with the TRANSFER_DELAY wait, the same as performTransferOuter.
     */
    public void savingsGoalsTransfer(
            @NonNull final String transferUri,
            @NonNull final VWSavingsGoalsTransferRequest transferRequest,
            SavingsGoalsApi savingsGoalsApi
    ) {
        savingsGoalsApi.transferToSavingsGoal(transferUri, transferRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSingleObserver<VWSavingsGoalsTransferResponse>() {
                    @Override
                    public void onSuccess(VWSavingsGoalsTransferResponse vwTransferResponse) {
                        handleSuccessTransferResponse(
                                transferRequest.getFromAccountId(),
                                transferRequest.getToAccountId(),
                                true,
                                DelayType.TRANSFER_DELAY.getValue()
                        );
                        onTransferListener.onTransferSuccessState(TransferState.TRANSFER_SUCCESS);
                    }

                    @Override
                    public void onError(Throwable e) {
                        UndeliverableErrorLogger.logUndeliverable(e);
                        onTransferListener.onTransferErrorState(TransferState.TRANSFER_ERROR);
                    }
                });
    }

    /**
     * Runs after every successful transfer: it clears the affected virtual wallet caches, then
     * refreshes account data. With isVwTransfer false the refresh starts right away on the calling
     * main thread. With true it is scheduled transferDelay milliseconds later and this method
     * returns without waiting.
     */
    private void handleSuccessTransferResponse(
            String fromAccountId,
            String toAccountId,
            boolean isVwTransfer,
            int transferDelay
    ) {
        // isVwTransfer is passed on as fromApi, so true here skips both cache evictions in
        // cleanVWDataIfApplicable.
        cleanVWDataIfApplicable(fromAccountId, toAccountId, isVwTransfer);

        // Completable.delay signals completion on RxJava's computation scheduler by default, so in
        // the delayed case the refresh starts off the main thread. Example: performTransferOuter
        // passes the TRANSFER_DELAY value, and cache invalidation begins that many milliseconds
        // after its success callback.
        if (isVwTransfer) {
            // Refresh account data only after the given delay
            Completable.complete()
                    .delay(transferDelay, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .doOnComplete(this::invalidateAndUpdateAccountSessionData)
                    .subscribe();
        } else {
            invalidateAndUpdateAccountSessionData();
        }
    }

    /**
     * Marks the accounts cache invalid before the fetch starts. Its contents are updated only if
     * the later fetch succeeds, and it stays invalidated when no user is logged in or the fetch
     * fails.
     */
    private void invalidateAndUpdateAccountSessionData() {
        AccountsCacheProvider.getAccountsCache().invalidateCacheAccountData();

        updateAccountSessionData();
    }

    /**
     * Subscribes to one account's balance and calls dispose() on the observer after the first
     * success or failure, so at most one balance result is handled.
     */
    private void subscribeAccountForFreeBalance(String accountId) {
        VirtualWalletBalanceCache.subscribeBalance(accountId, new VirtualWalletBalanceObserver() {
            @Override
            public void onBalanceSuccess(VirtualWalletBalance balance) {
                dispose();
            }

            @Override
            public void onBalanceFailure(Throwable t) {
                dispose();
            }
        });
    }

    /**
     * Clears the virtual wallet caches for each side of the transfer that AccountUtils reports as
     * a spend wallet. When both sides are spend wallets, the savings goals, calendar and money bar
     * caches are cleared twice and each side's free balance once. The eviction calls run only when
     * fromApi is false, which is the performTransfer path.
     */
    private void cleanVWDataIfApplicable(String fromAccountId, String toAccountId, boolean fromApi) {
        if (AccountUtils.isSpendWallet(fromAccountId)) {
            VirtualWalletCacheManager.cleanSavingsGoals();
            VirtualWalletCacheManager.cleanCalendar();
            VirtualWalletCacheManager.cleanMoneyBar();
            VirtualWalletCacheManager.cleanFreeBalanceForAccount(fromAccountId);
            if (!fromApi) {
                // The source account is evicted through VirtualWalletCacheManager, with no feature
                // flag check.
                VirtualWalletCacheManager.evictCacheForAccount(fromAccountId, VWCacheEvictRequest.Builder().evictInternalTransfer().build());
            }
        }

        if (AccountUtils.isSpendWallet(toAccountId)) {
            VirtualWalletCacheManager.cleanSavingsGoals();
            VirtualWalletCacheManager.cleanCalendar();
            VirtualWalletCacheManager.cleanMoneyBar();
            VirtualWalletCacheManager.cleanFreeBalanceForAccount(toAccountId);
            // The destination account is evicted through VWCacheEvictInteractor only when
            // VIRTUAL_WALLET_CACHE is enabled and fromApi is false; the cleaning calls above run
            // regardless of the flag.
            if (Feature.VIRTUAL_WALLET_CACHE.isEnabled()) {
                if (!fromApi) {
                    VWCacheEvictInteractor
                            .getInstance()
                            .evictCacheForVWAccount(toAccountId, VWCacheEvictRequest.Builder().evictInternalTransfer().build());
                }
            }
        }
    }

    /**
     * Replaces the single shared listener; set it before submitting, since every result callback
     * calls it directly.
     */
    public void setTransferDataListener(OnTransferListener onTransferListener) {
        this.onTransferListener = onTransferListener;
    }

    /**
     * onTransferSuccessState receives TRANSFER_SUCCESS or SESSION_UPDATE_SUCCESS, and
     * onTransferErrorState receives TRANSFER_ERROR or SESSION_UPDATE_ERROR, all on the main
     * thread.
     */
    public interface OnTransferListener {
        void onTransferSuccessState(TransferState transferState);
        void onTransferErrorState(TransferState transferState);
    }

    /**
     * TRANSFER_* report the submit itself; SESSION_UPDATE_* report the account refresh that
     * follows a successful submit.
     */
    public enum TransferState {
        TRANSFER_SUCCESS, SESSION_UPDATE_SUCCESS, TRANSFER_ERROR, SESSION_UPDATE_ERROR
    }

    /**
     * Fetches an account summary through a repository built from the session storage's accounts
     * api, then on the main thread stores its accounts in the cache before telling the listener.
     * When no user is logged in, nothing is fetched and the listener gets no SESSION_UPDATE_*
     * state.
     */
    private void updateAccountSessionData() {
        // Only retrieve data for an authenticated user.
        if (SessionManager.isLoggedIn()) {
            AccountRepositoryKt.createAccountRepository(SessionStorageKt.getSessionStorage().getAccountsApi()).accountsSummary()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableSingleObserver<Accounts>() {
                        @Override
                        public void onSuccess(Accounts accounts) {
                            updateAccountSessionData(accounts.accounts());
                            onTransferListener.onTransferSuccessState(TransferState.SESSION_UPDATE_SUCCESS);
                        }

                        @Override
                        public void onError(Throwable e) {
                            UndeliverableErrorLogger.logUndeliverable(e);

                            onTransferListener.onTransferErrorState(TransferState.SESSION_UPDATE_ERROR);
                        }
                    });
        }
    }

    /**
     * Hands the fetched list to the accounts cache's update; it is called on the main thread from
     * the summary observer.
     */
    private void updateAccountSessionData(@NonNull List<Account> accounts) {
        AccountsCacheProvider.getAccountsCache().update(accounts);
    }
}
