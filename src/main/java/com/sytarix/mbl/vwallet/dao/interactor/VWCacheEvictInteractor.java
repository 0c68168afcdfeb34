/*
 * Sends cache-evict calls for virtual wallet accounts through VWHttpClient, each carrying the
 * request's eviction list. evictCacheForAllVWAccounts sends one session-validated call per account
 * and only logs failures. evictCacheForAllVWAccountsAfterVWSessionCreation skips validation and
 * instead appends one Boolean observable per account to a list that the caller owns and subscribes
 * to. Both bulk methods stop early, adding or sending nothing, when the accounts cache is empty,
 * the VIRTUAL_WALLET_CACHE feature is off, or no cached account is a virtual wallet. getInstance
 * hands out one shared instance.
 */
package com.sytarix.mbl.vwallet.dao.interactor;

import SelvoFen.api2.ErrorMapper;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.errors2.NetworkException;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.vwallet.dao.client.VWBaseSubscriber;
import com.sytarix.mbl.vwallet.dao.client.VWHttpClient;
import com.sytarix.mbl.vwallet.model.VWCacheEvictRequest;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.List;
import java.util.stream.Collectors;

import timber.log.Timber;

public class VWCacheEvictInteractor extends VWBaseInteractor {

    private static final String TAG = "VWCacheEvictInteractor";
    /**
     * Created on the first getInstance call and returned by every later one.
     */
    private static VWCacheEvictInteractor interactor;

    /**
     * Fire and forget: when the session is not validated no request is sent and the caller is not
     * told, and a successful response is discarded.
     */
    public void evictCacheForVWAccount(final String accountId, final VWCacheEvictRequest body) {
        executeSessionValidation(sessionValidated -> {
            if (sessionValidated) {
                VWHttpClient
                        .getService()
                        .cacheEvict(accountId, body.getEvictionList())
                        .subscribe(response -> {
                        }, throwable -> {
                            // A failed call is only logged and goes no
                            // further. Other accounts' calls keep running.
                            Timber.tag(TAG).e(throwable);
                            PncError pncError = ErrorMapper.parseError(throwable);
                            String errorMessage = "Error code:  " + pncError.getCode() + " : " + pncError.getMessage();
                        });
            }
        });
    }

    /**
     * Same call, but the result goes to the given observer. If validation fails, the observer gets
     * a NetworkException, unless it is null or already disposed.
     */
    public void evictCacheForVWAccount(final String accountId,
                                       final VWCacheEvictRequest body,
                                       final VWBaseSubscriber<VWBaseResponse<Boolean>> observer) {
        // The observer is subscribed straight to the evict call, so it receives the raw response
        // or the call's own error.
        executeSessionValidation(sessionValidated -> {
            if (sessionValidated) {
                VWHttpClient
                        .getService()
                        .cacheEvict(accountId, body.getEvictionList())
                        .subscribe(observer);
            } else if (observer != null && !observer.isDisposed()) {
                observer.onError(new NetworkException());
            }
        });

    }

    /**
     * Creates the cache evict api call for the account and adds it, as an observable, to the list
     *
     * @param accountId     virtual wallet account to evict cache
     * @param body          eviction body
     * @param observableArr zip operator list
     */
    private void evictCacheForVWAccountAfterVWSessionCreation(final String accountId,
                                                              final VWCacheEvictRequest body,
                                                              final List<Observable<Boolean>> observableArr) {
        // Single.create runs its body once per subscriber, so the request is sent only when the
        // caller subscribes to the listed observable. Both outcomes become a success value, so the
        // observable never errors and one failed account cannot end an RxJava zip over the whole
        // list.
        observableArr.add(Single.<Boolean>create(emitter ->
                VWHttpClient
                        .getService()
                        .cacheEvict(accountId, body.getEvictionList())
                        .subscribe(new DisposableSingleObserver<VWBaseResponse<Boolean>>() {
                            @Override
                            public void onSuccess(VWBaseResponse<Boolean> response) {
                                // The response body is not inspected; any successful call counts
                                // as TRUE.
                                emitter.onSuccess(Boolean.TRUE);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // The error itself is dropped; the FALSE value is its only trace.
                                emitter.onSuccess(Boolean.FALSE);
                            }
                        })).toObservable());

    }

    public static VWCacheEvictInteractor getInstance() {
        if (interactor == null) {
            interactor = new VWCacheEvictInteractor();
        }

        return interactor;
    }

    /**
     * The same flag gates both bulk methods. It is read after the empty-cache test, so with no
     * cached accounts it is never checked.
     */
    private boolean isCacheEvictSwitchEnabled() {
        return Feature.VIRTUAL_WALLET_CACHE.isEnabled();
    }

    public void evictCacheForAllVWAccounts(VWCacheEvictRequest cacheEvictRequest) {
        if (AccountsCacheProvider.getAccountsCache().getAccounts().isEmpty()) {
            return;
        }
        // Only virtual wallet accounts are kept, in cache order.
        List<Account> accounts = AccountsCacheProvider.getAccountsCache().getAccounts().stream().filter(Account::isVirtualWallet).collect(Collectors.toList());
        if (!isCacheEvictSwitchEnabled() || accounts.isEmpty()) {
            return;
        }
        for (Account account : accounts) {
            // Accounts without a spend id are skipped, so three virtual wallet accounts, one with
            // a null id, send two calls.
            if (account.spend().id() == null) {
                continue;
            }
            // call cache evict api for the each virtual wallet account
            evictCacheForVWAccount(account.spend().id(), cacheEvictRequest);
        }
    }

    /**
     * The caller's list is changed in place; on any early return it is left exactly as passed in.
     */
    public void evictCacheForAllVWAccountsAfterVWSessionCreation(VWCacheEvictRequest cacheEvictRequest,
                                                                 List<Observable<Boolean>> observableArr) {
        if (AccountsCacheProvider.getAccountsCache().getAccounts().isEmpty()) {
            return;
        }
        List<Account> accounts = AccountsCacheProvider.getAccountsCache().getAccounts().stream().filter(Account::isVirtualWallet).collect(Collectors.toList());
        if (!isCacheEvictSwitchEnabled() || accounts.isEmpty()) {
            return;
        }
        // Every virtual wallet account gets an entry here, including one whose spend id is null,
        // so the list grows by the count of virtual wallet accounts.
        for (Account account : accounts) {
            // call cache evict api for the each virtual wallet account
            evictCacheForVWAccountAfterVWSessionCreation(account.spend().id(), cacheEvictRequest, observableArr);
        }
    }

}
