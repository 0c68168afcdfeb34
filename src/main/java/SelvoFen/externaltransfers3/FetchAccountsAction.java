/*
 * A stateless function object that, given the accounts API, calls getExternalAccounts() and
 * returns that Single; the repository passes INSTANCE to executeCall in fetchTransactionAccounts,
 * so no per-request object is created.
 */
package SelvoFen.externaltransfers3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.externaltransfers2.ExternalTransfersAccountsApi;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.transactions.ExternalTransfersAccountsResponse;

import io.reactivex.rxjava3.core.Single;

public final class FetchAccountsAction extends Lambda<Single<ExternalTransfersAccountsResponse>> implements Function1<ExternalTransfersAccountsApi, Single<ExternalTransfersAccountsResponse>> {

    public static final FetchAccountsAction INSTANCE = new FetchAccountsAction();

    public FetchAccountsAction() {
        // Arity 1 tells the Kotlin Lambda base that invoke takes exactly one argument, which
        // matches the Function1 contract.
        super(1);
    }

    @NotNull
    @Override
    public final Single<ExternalTransfersAccountsResponse> invoke(@NotNull ExternalTransfersAccountsApi api) {
        // The label string only names the argument in the exception thrown when api is null.
        Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
        return api.getExternalAccounts();
    }
}
