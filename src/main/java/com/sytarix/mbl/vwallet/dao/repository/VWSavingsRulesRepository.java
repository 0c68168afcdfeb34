/*
 * Delivers savings rules for one account through a session-checked Single that reads either the
 * cache or the network. getAllSavingsRules runs the session check, and
 * getSavingsRulesObservableForAccount picks the source from the cache manager's per-account flag.
 * A network result is written to the cache, keyed by account id, before it is emitted.
 */
package com.sytarix.mbl.vwallet.dao.repository;

import SelvoFen.virtualwallet.VirtualWalletCacheManager;
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRulesResponse;
import com.sytarix.mbl.vwallet.dao.interactor.VWCacheInteractor;
import com.sytarix.mbl.vwallet.dao.interactor.VWSavingsRulesNetworkInteractor;
import SelvoFen.errors2.NetworkException;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Serves savings rules per account from the cache unless the wallet cache manager marks that
 * account as needing a refresh (set when a rule or pay day changes, cleared after a fetch).
 */
public class VWSavingsRulesRepository {

    private static VWSavingsRulesRepository savingsRulesRepository;

    /**
     * Cache of responses keyed by account id, filled in this class only by successful network
     * fetches.
     */
    private VWCacheInteractor<VWBaseResponse<VWSavingsRulesResponse>> cacheInteractor = new VWCacheInteractor<>();

    private VWSavingsRulesRepository() {
    }

    public static VWSavingsRulesRepository getInstance() {
        if (savingsRulesRepository == null) {
            savingsRulesRepository = new VWSavingsRulesRepository();
        }
        return savingsRulesRepository;
    }

    private Single<VWBaseResponse<VWSavingsRulesResponse>> getSavingsRulesCacheObservable(String accountId) {
        return cacheInteractor.getDataObservable(accountId);
    }

    private Single<VWBaseResponse<VWSavingsRulesResponse>> getSavingsRulesNetworkObservable(String accountId) {
        return VWSavingsRulesNetworkInteractor.getInstance().getSavingsRulesObservable(accountId)
                .flatMap(response -> {
                    // The flag is cleared before caching, so the next request for this account
                    // reads the cache. If the fetch fails this block is skipped and the flag stays
                    // set, so the next request tries the network again.
                    VirtualWalletCacheManager.setSavingsRulesEnabled(accountId, false);
                    cacheInteractor.setData(response, accountId);
                    // The same response goes on to the subscriber unchanged.
                    return Single.just(response);
                });
    }

    private Single<VWBaseResponse<VWSavingsRulesResponse>> getSavingsRulesObservableForAccount(String accountId) {
        // Example: for an account flagged after a rule change, the network path runs and clears
        // the flag, and a second call then takes the cache path.
        return VirtualWalletCacheManager.isSavingsRulesEnabled(accountId)
                ? getSavingsRulesNetworkObservable(accountId)
                : getSavingsRulesCacheObservable(accountId);
    }

    public void getAllSavingsRules(String accountId, DisposableSingleObserver<VWBaseResponse<VWSavingsRulesResponse>> observer) {
        // The session is checked before any cache or network access. An invalid session gives
        // a NetworkException instead of data.
        VWSavingsRulesNetworkInteractor.getInstance().executeSessionValidation(isSessionValid -> {
            if (isSessionValid) {
                // Work is subscribed on io and results are delivered on the Android main thread.
                getSavingsRulesObservableForAccount(accountId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);
            } else {
                if (observer != null && !observer.isDisposed()) {
                    observer.onError(new NetworkException());
                }
            }
        });
    }
}
