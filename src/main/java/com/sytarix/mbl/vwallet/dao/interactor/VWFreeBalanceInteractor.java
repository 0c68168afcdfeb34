/*
 * Loads free-balance figures for an account and pushes them into a caller-supplied observer,
 * observed on a caller-chosen scheduler. The account feature switch decides first whether free
 * balance is on for the current session type. WB sessions read the balance through
 * AccountDetailRepositoryImpl, keyed by the spend contract id. Other sessions validate the
 * session, build a VWFreeBalanceRequest from the cached account and call the wallet service. Each
 * local failure (feature off, account or spend missing, invalid session, no request) ends in
 * onError with a NetworkException.
 */
package com.sytarix.mbl.vwallet.dao.interactor;

import SelvoFen.accountswitch.AccountFeatureSwitchProvider;
import javax.annotation.Nonnull;
import SelvoFen.api2.ApiClient;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.errors2.NetworkException;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.widgets.AppConfigManager;

import com.sytarix.mbl.android.module.accounts.data.repository.AccountDetailRepositoryImpl;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.vwallet.dao.client.VWHttpClient;
import com.sytarix.mbl.vwallet.dao.client.dto.VWFreeBalanceRequest;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public class VWFreeBalanceInteractor extends VWBaseInteractor {

    private static VWFreeBalanceInteractor interactor;

    // region :: Private Section
    private VWFreeBalanceRequest prepareRequest(String accountId) {
        Account account = AccountsCacheProvider.getAccountsCache().getAccountWithId(accountId);

        if (account != null) {
            return VWFreeBalanceRequest.create(
                    accountId,
                    account.spend() != null && account.spend().id() != null ? account.spend().id() : null,
                    account.reserve() != null && account.reserve().id() != null ? account.reserve().id() : null,
                    account.growth() != null && account.growth().id() != null ? account.growth().id() : null,
                    enableCache()
            );
        } else {
            return null;
        }
    }

    /**
     * The cache flag sent with each request follows the VIRTUAL_WALLET_CACHE toggle at the moment
     * the request is built.
     */
    private boolean enableCache() {
        return Feature.VIRTUAL_WALLET_CACHE.isEnabled();
    }

    /**
     * Needs a non-null request; it is only reached after prepareRequest returned one.
     */
    private Single<VWBaseResponse<VirtualWalletBalance>> getFreeBalance(VWFreeBalanceRequest request) {
        return VWHttpClient
                .getService()
                .virtualWalletBalance(request.accountId(),
                        request.spendAccId(),
                        request.reserveAccId(),
                        request.growthAccId(),
                        request.enableCache());
    }
    // endregion

    // region :: Public Section

    public static VWFreeBalanceInteractor getInstance() {
        if (interactor == null) {
            interactor = new VWFreeBalanceInteractor();
        }
        return interactor;
    }

    public void virtualWalletBalance(@Nonnull String accountId,
                                     DisposableSingleObserver observer,
                                     Scheduler observeOnScheduler) {

        // The session's WB flag is passed to the switch, so the feature can be on for one session
        // kind and off for the other.
        if (AccountFeatureSwitchProvider.createFeatureSwitch(() -> AppConfigManager.getInstance().getFeatures()).isFreeBalanceFeatureEnabled(SessionStorageKt.getSessionStorage().isWbSession())) {
            // WB Free Balance flow
            if (SessionStorageKt.getSessionStorage().isWbSession()) {
                Account accountWithId = AccountsCacheProvider.getAccountsCache().getAccountWithId(accountId);
                // Without a spend sub-account there is no contract id to query, so the observer is
                // failed instead.
                if (accountWithId == null || accountWithId.spend() == null) {
                    if (observer != null && !observer.isDisposed()) {
                        observer.onError(new NetworkException());
                    }
                    return;
                }
                // A new repository on the shared ApiClient is created for each call; its result is
                // observed on the scheduler passed in.
                AccountDetailRepositoryImpl accountDetailRepository = new AccountDetailRepositoryImpl(ApiClient.getInstance());
                accountDetailRepository.virtualWalletBalance(accountWithId.spend().contractId())
                        .observeOn(observeOnScheduler)
                        .subscribe(observer);
                // VW Free Balance Flow
            } else {
                executeSessionValidation(isSessionValid -> {
                    if (isSessionValid) {
                        // The request is built inside the callback, so it reads the accounts cache
                        // as it stands after validation.
                        VWFreeBalanceRequest requestParam = prepareRequest(accountId);
                        if (requestParam != null) {
                            getFreeBalance(requestParam)
                                    .observeOn(observeOnScheduler)
                                    .subscribe(observer);
                        } else {
                            if (observer != null && !observer.isDisposed()) {
                                observer.onError(new NetworkException());
                            }
                        }
                    } else {
                        if (observer != null && !observer.isDisposed()) {
                            observer.onError(new NetworkException());
                        }
                    }
                });
            }
            // Free Balance Feature is disabled
        } else {
            // With the feature off, the observer fails at once, without reading the cache or
            // calling the network.
            observer.onError(new NetworkException());
        }
    }
    // endregion
}
