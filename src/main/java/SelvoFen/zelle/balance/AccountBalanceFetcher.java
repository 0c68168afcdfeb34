/*
 * Performs one balance request for a stored identifier against a balance API instance that the
 * caller hands in. It unwraps the response into an AccountBalance through AccountBalanceMapper.
 */
package SelvoFen.zelle.balance;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.zelle.send.ZelleBalanceApi;

import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.AccountBalance;

import io.reactivex.rxjava3.core.Single;

public final class AccountBalanceFetcher extends Lambda<Single<AccountBalance>> implements Function1<ZelleBalanceApi, Single<AccountBalance>> {
    public final String $mdmContractIdentifier;

    public AccountBalanceFetcher(String str) {
        super(1);
        this.$mdmContractIdentifier = str;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Single<AccountBalance> invoke(@org.jetbrains.annotations.NotNull ZelleBalanceApi zelleBalanceApi) {
        Intrinsics.checkNotNullParameter(zelleBalanceApi, "$this$executeAgainstApi");
        // The mapper casts each item to ResponseDto and returns its data, so getBalance must emit
        // that type.
        Single<AccountBalance> single = zelleBalanceApi.getBalance(this.$mdmContractIdentifier).map(AccountBalanceMapper.INSTANCE);
        return single;
    }
}
