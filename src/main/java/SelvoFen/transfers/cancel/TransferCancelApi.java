/*
 * Declares the cancel operations that TransferCancelRepository implements. The two by-id calls
 * return the raw Response<Void> so callers can check the status, while the external cancel returns
 * a typed response built from the reply.
 */
package SelvoFen.transfers.cancel;

import org.jetbrains.annotations.NotNull;
import retrofit2.Response;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.canceltransfer.outer.request.ExternalTransferCancelTransferRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.canceltransfer.outer.response.ExternalTransferCancelTransferResponse;

import io.reactivex.rxjava3.core.Single;

public interface TransferCancelApi {

    @NotNull
    Single<Response<Void>> cancelTransferById(@NotNull String transactionId);

    @NotNull
    Single<ExternalTransferCancelTransferResponse> cancelExternalTransfer(@NotNull ExternalTransferCancelTransferRequest externalTransferCancelTransferRequest);

    @NotNull
    Single<Response<Void>> removeTransferById(@NotNull String transactionId);
}
