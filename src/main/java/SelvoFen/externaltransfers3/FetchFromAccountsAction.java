/*
 * Calls getFromAccounts() on the gateway API and returns its Single of a ResponseDto envelope. The
 * repository passes INSTANCE from fetchFromAccountsDetails and unwraps the result with
 * FromAccountsMapper.
 */
package SelvoFen.externaltransfers3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.externaltransfers2.ExternalTransfersGatewayApi;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response.OuterExternalTransfersFromAccountsResponse;

import io.reactivex.rxjava3.core.Single;

public final class FetchFromAccountsAction extends Lambda<Single<ResponseDto<OuterExternalTransfersFromAccountsResponse>>> implements Function1<ExternalTransfersGatewayApi, Single<ResponseDto<OuterExternalTransfersFromAccountsResponse>>> {

    /**
     * One shared instance is enough because the action holds no state between calls.
     */
    public static final FetchFromAccountsAction INSTANCE = new FetchFromAccountsAction();

    public FetchFromAccountsAction() {
        super(1);
    }

    @NotNull
    @Override
    public final Single<ResponseDto<OuterExternalTransfersFromAccountsResponse>> invoke(@NotNull ExternalTransfersGatewayApi api) {
        // The label string only names the argument in the exception thrown when api is null.
        Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
        return api.getFromAccounts();
    }
}
