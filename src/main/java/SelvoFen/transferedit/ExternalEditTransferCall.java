/*
 * A one-argument Kotlin function object that executeCall runs against the external transfer API:
 * it holds the request given at construction and, when invoked with the API instance, returns that
 * API's updateTransfer Single for the request.
 */
package SelvoFen.transferedit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.externaltransfers5.ExternalTransferApi;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.edittransfer.outer.dto.ExternalTransferEditTransferRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.edittransfer.outer.dto.ExternalTransferEditTransferResponse;

import io.reactivex.rxjava3.core.Single;

/* Sends the external edit transfer request through the external transfer api */
public final class ExternalEditTransferCall extends Lambda<Single<ResponseDto<ExternalTransferEditTransferResponse>>> implements Function1<ExternalTransferApi, Single<ResponseDto<ExternalTransferEditTransferResponse>>> {
    public final ExternalTransferEditTransferRequest request;
    public ExternalEditTransferCall(ExternalTransferEditTransferRequest request) {
        // The 1 passed to Lambda is the arity, matching the single API argument of invoke.
        super(1);
        this.request = request;
    }

    @Override
    @NotNull
    public final Single<ResponseDto<ExternalTransferEditTransferResponse>> invoke(@NotNull ExternalTransferApi externalTransferApi) {
        Intrinsics.checkNotNullParameter(externalTransferApi, "$this$executeAgainstApi");
        // Each invoke reuses the request stored at construction, so one instance always sends the
        // same request.
        return externalTransferApi.updateTransfer(request);
    }
}
