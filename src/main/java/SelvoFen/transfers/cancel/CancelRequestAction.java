package SelvoFen.transfers.cancel;

import SelvoFen.GI.l;
import SelvoFen.HI.L;
import SelvoFen.HI.N;
import SelvoFen.externaltransfers.CancelTransferApi;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.canceltransfer.outer.request.ExternalTransferCancelTransferRequest;

import io.reactivex.rxjava3.core.Single;

/**
 * Function handed to executeCall. It holds the external cancel request and forwards it unchanged
 * to CancelTransferApi.cancelTransfer. The reply is a ResponseDto with a Void body, so only its
 * status is useful.
 */
public final class CancelRequestAction extends N<Single<ResponseDto<Void>>> implements l<CancelTransferApi, Single<ResponseDto<Void>>> {
    public final ExternalTransferCancelTransferRequest $request;

    public CancelRequestAction(ExternalTransferCancelTransferRequest externalTransferCancelTransferRequest) {
        super(1);
        this.$request = externalTransferCancelTransferRequest;
    }

    @Override
    @SelvoFen.gM.l
    public final Single<ResponseDto<Void>> invoke(@SelvoFen.gM.l CancelTransferApi cancelTransferApi) {
        L.p(cancelTransferApi, "$this$executeAgainstApi");
        return cancelTransferApi.cancelTransfer(this.$request);
    }
}
