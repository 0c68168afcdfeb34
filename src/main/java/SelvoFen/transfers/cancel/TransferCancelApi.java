package SelvoFen.transfers.cancel;

import SelvoFen.gM.l;
import SelvoFen.nM.B;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.canceltransfer.outer.request.ExternalTransferCancelTransferRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.canceltransfer.outer.response.ExternalTransferCancelTransferResponse;

import io.reactivex.rxjava3.core.Single;

/**
 * Cancel operations for transfers. Both id-based calls take a transaction id, while the external
 * cancel takes a full request and returns a typed response.
 */
public interface TransferCancelApi {

    @l
    Single<B<Void>> cancelTransferById(@l String transactionId);

    @l
    Single<ExternalTransferCancelTransferResponse> cancelExternalTransfer(@l ExternalTransferCancelTransferRequest externalTransferCancelTransferRequest);

    @l
    Single<B<Void>> removeTransferById(@l String transactionId);
}
