/*
 * One-argument function object that captures an account id, account type and client application.
 * When invoked with a WalletApi, it requests the spend balances with those three values in that
 * order. It returns the API's Single with no scheduler added; the repository applies the io
 * scheduler after running it through the API factory.
 */
package SelvoFen.transfers2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.transfers2.WalletApi;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.vwallet.ui.moneybar.model.VWMoneyBarSpendBalances;

import io.reactivex.rxjava3.core.Single;

/**
 * Lambda that provides result {@link Single<VWBaseResponse<VWMoneyBarSpendBalances>>}
 * that holds the {@link VWBaseResponse<VWMoneyBarSpendBalances>} returns by the API {@link
 * WalletApi#getMoneyBarSpendBalances(String,String,String)}.
 */
public final class SpendBalancesAction extends Lambda<Single<VWBaseResponse<VWMoneyBarSpendBalances>>> implements Function1<WalletApi, Single<VWBaseResponse<VWMoneyBarSpendBalances>>> {

    /**
     * Account identifier.
     */
    public final String accountIdentifier;
    /**
     * Account type.
     */
    public final String accountType;
    /**
     * Client application.
     */
    public final String clientApplication;

    public SpendBalancesAction(final String accountIdentifier,
                               final String accountType,
                               final String clientApplication) {
        // Arity 1, for the single WalletApi parameter of invoke.
        super(1);
        this.accountIdentifier = accountIdentifier;
        // The account type may be null, since the repository checks only the other two values.
        this.accountType = accountType;
        this.clientApplication = clientApplication;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Single<VWBaseResponse<VWMoneyBarSpendBalances>> invoke(@org.jetbrains.annotations.NotNull final WalletApi $this$executeAgainstApi) {
        // Only the API is checked here; the captured strings are passed as given.
        Intrinsics.checkNotNullParameter($this$executeAgainstApi, "$this$executeAgainstApi");
        return $this$executeAgainstApi.getMoneyBarSpendBalances(this.accountIdentifier,
                this.accountType,
                this.clientApplication);
    }
}
