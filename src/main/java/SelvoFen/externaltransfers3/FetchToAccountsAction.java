/*
 * Calls getToAccounts on the gateway API for the account identifier captured at construction. It
 * returns a Single of a ResponseDto envelope, which fetchToAccounts unwraps with ToAccountsMapper.
 */
package SelvoFen.externaltransfers3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.externaltransfers2.ExternalTransfersGatewayApi;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response.OuterExternalTransfersToAccountsResponse;

import io.reactivex.rxjava3.core.Single;

public final class FetchToAccountsAction extends Lambda<Single<ResponseDto<OuterExternalTransfersToAccountsResponse>>> implements Function1<ExternalTransfersGatewayApi, Single<ResponseDto<OuterExternalTransfersToAccountsResponse>>> {

    /**
     * Set once and passed to the endpoint unchanged. The repository null-checks it first, because
     * this constructor does not.
     */
    public final String accountExternalIdentifier;

    public FetchToAccountsAction(String accountExternalIdentifier) {
        super(1);
        this.accountExternalIdentifier = accountExternalIdentifier;
    }

    @NotNull
    @Override
    public final Single<ResponseDto<OuterExternalTransfersToAccountsResponse>> invoke(@NotNull ExternalTransfersGatewayApi api) {
        // The label string only names the argument in the exception thrown when api is null.
        Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
        return api.getToAccounts(this.accountExternalIdentifier);
    }
}
