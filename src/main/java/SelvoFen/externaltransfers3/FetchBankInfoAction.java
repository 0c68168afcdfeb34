/*
 * Calls getBankInfo on the gateway API with a routing number captured at construction. It returns
 * a Single of a ResponseDto envelope, which the repository later unwraps with BankInfoMapper.
 */
package SelvoFen.externaltransfers3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.externaltransfers2.ExternalTransfersGatewayApi;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response.OuterExternalAccountBankInfoResponse;

import io.reactivex.rxjava3.core.Single;

public final class FetchBankInfoAction extends Lambda<Single<ResponseDto<OuterExternalAccountBankInfoResponse>>> implements Function1<ExternalTransfersGatewayApi, Single<ResponseDto<OuterExternalAccountBankInfoResponse>>> {

    /**
     * Held for the later invoke call. The constructor does not null-check it; fetchBankInfo checks
     * it before building the action.
     */
    public final String routingNumber;

    public FetchBankInfoAction(String routingNumber) {
        super(1);
        this.routingNumber = routingNumber;
    }

    @NotNull
    @Override
    public final Single<ResponseDto<OuterExternalAccountBankInfoResponse>> invoke(@NotNull ExternalTransfersGatewayApi api) {
        Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
        // The routing number is fixed per instance, so each different routing number needs a new
        // action.
        return api.getBankInfo(this.routingNumber);
    }
}
