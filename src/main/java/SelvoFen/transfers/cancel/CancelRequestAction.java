/*
 * Holds one external cancel request and, when invoked with a CancelTransferApi, returns
 * cancelTransfer for that request as a Single of ResponseDto<Void>.
 * TransferCancelRepository.cancelExternalTransfer passes it to ApiFactory.executeCall, and
 * TransferCancelResponseMapper later reduces the reply to its status.
 */
package SelvoFen.transfers.cancel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.externaltransfers.CancelTransferApi;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.canceltransfer.outer.request.ExternalTransferCancelTransferRequest;

import io.reactivex.rxjava3.core.Single;

public final class CancelRequestAction extends Lambda<Single<ResponseDto<Void>>> implements Function1<CancelTransferApi, Single<ResponseDto<Void>>> {
    public final ExternalTransferCancelTransferRequest $request;

    public CancelRequestAction(ExternalTransferCancelTransferRequest externalTransferCancelTransferRequest) {
        super(1);
        // The request is stored without a null check; only the service argument of invoke is
        // checked.
        this.$request = externalTransferCancelTransferRequest;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Single<ResponseDto<Void>> invoke(@org.jetbrains.annotations.NotNull CancelTransferApi cancelTransferApi) {
        Intrinsics.checkNotNullParameter(cancelTransferApi, "$this$executeAgainstApi");
        return cancelTransferApi.cancelTransfer(this.$request);
    }
}
