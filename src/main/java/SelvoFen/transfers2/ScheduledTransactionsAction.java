/*
 * One-argument function object that, given a WalletApi, requests the scheduled transactions for
 * the account id captured at construction. It returns that call's Single unchanged. The repository
 * in this package hands instances to the API factory, which supplies the WalletApi.
 */
package SelvoFen.transfers2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.transfers2.WalletApi;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWScheduledTransactionsResponse;

import io.reactivex.rxjava3.core.Single;

/**
 * Lambda that provides result
 * {@link Single<VWBaseResponse<VWScheduledTransactionsResponse>>
 * that holds the
 * {@link VWBaseResponse<VWScheduledTransactionsResponse>
 * } returns by the API {@link SelvoFen.iF.WalletApi#getScheduledTransactions(String)}.
 */
public final class ScheduledTransactionsAction extends Lambda<Single<VWBaseResponse<VWScheduledTransactionsResponse>>> implements Function1<WalletApi, Single<VWBaseResponse<VWScheduledTransactionsResponse>>> {

    /**
     * Account identifier.
     */
    public final String accountIdentifier;

    public ScheduledTransactionsAction(final String accountIdentifier) {
        // The 1 is the function's arity, matching invoke's single parameter.
        super(1);
        this.accountIdentifier = accountIdentifier;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Single<VWBaseResponse<VWScheduledTransactionsResponse>> invoke(@org.jetbrains.annotations.NotNull final WalletApi $this$executeAgainstApi) {
        // Throws if the API is null, before any request is made.
        Intrinsics.checkNotNullParameter($this$executeAgainstApi, "$this$executeAgainstApi");
        return $this$executeAgainstApi.getScheduledTransactions(this.accountIdentifier);
    }
}
