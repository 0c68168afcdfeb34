/*
 * Fetches scheduled outgoing transactions for a wallet account. It splits the account into its
 * spend, reserve and growth sub-account identifiers and sends them, with the customer id,
 * threshold and a cache flag, to the wallet HTTP service. The session check happens when the
 * method is called. A null account or an invalid session yields an error Single with a bare
 * Throwable.
 */
package com.sytarix.mbl.vwallet.dao.interactor;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWScheduledTransactionsResponse;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.vwallet.dao.client.VWHttpClient;

import io.reactivex.rxjava3.core.Single;

import java.util.Objects;

public class VWScheduledOutInteractor extends VWBaseInteractor {

    private static VWScheduledOutInteractor interactor;

    /**
     * Reads the feature flag on every request, so toggling it affects the next call without
     * rebuilding the instance.
     */
    private boolean enableCache() {
        return Feature.VIRTUAL_WALLET_CACHE.isEnabled();
    }

    public static VWScheduledOutInteractor getInstance() {
        if (interactor == null) {
            interactor = new VWScheduledOutInteractor();
        }
        return interactor;
    }

    public Single<VWBaseResponse<VWScheduledTransactionsResponse>> vwScheduledOut(Account account, String customerId, String absoluteThreshold) {
        if (this.isSessionValid()) {
            if (account != null) {
                String spendAccountId = null;
                String growthAccountId = null;
                String reserveAccountId = null;

                // A missing sub-account leaves its id null rather than failing. For example, an
                // account with only a spend part sends the spend identifier and null for reserve
                // and growth.
                if (account.reserve() != null) {
                    reserveAccountId = Objects.requireNonNull(account.reserve()).getAccountIdentifier();
                }
                if (account.spend() != null) {
                    spendAccountId = Objects.requireNonNull(account.spend()).getAccountIdentifier();
                }
                if (account.growth() != null) {
                    growthAccountId = Objects.requireNonNull(account.growth()).getAccountIdentifier();
                }

                return VWHttpClient.getService()
                        .getScheduledTransactions(spendAccountId, reserveAccountId, growthAccountId, customerId, absoluteThreshold, enableCache());
            } else {
                return Single.error(new Throwable());
            }
        } else {
            return Single.error(new Throwable());
        }
    }
}
