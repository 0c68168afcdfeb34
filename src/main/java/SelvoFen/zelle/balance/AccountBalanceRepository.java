/*
 * Fetches an account balance by passing the balance API class and an AccountBalanceFetcher for the
 * given identifier to the injected ApiFactory's executeCall. The returned Single is subscribed on
 * the io scheduler, so callers only choose where to observe it.
 */
package SelvoFen.zelle.balance;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.network6.ApiFactory;
import SelvoFen.zelle.send.ZelleBalanceApi;

import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.AccountBalance;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class AccountBalanceRepository implements AccountBalanceApi {

    @NotNull
    public final ApiFactory apiProvider;

    public AccountBalanceRepository(@NotNull ApiFactory apiProvider2) {
        Intrinsics.checkNotNullParameter(apiProvider2, "apiProvider");
        this.apiProvider = apiProvider2;
    }

    @NotNull
    public final ApiFactory getApiProvider() {
        return this.apiProvider;
    }

    @Override
    @NotNull
    public Single<AccountBalance> fetchAccountBalance(@NotNull String mdmContractIdentifier) {
        Intrinsics.checkNotNullParameter(mdmContractIdentifier, "mdmContractIdentifier");
        // subscribeOn is applied to the Single that executeCall returns, so subscribing to the
        // call happens on an io thread for every caller.
        Single<AccountBalance> subscribeOn = this.apiProvider.executeCall(ZelleBalanceApi.class, new AccountBalanceFetcher(mdmContractIdentifier)).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }
}
