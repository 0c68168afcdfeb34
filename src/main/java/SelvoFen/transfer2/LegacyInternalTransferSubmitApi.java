package SelvoFen.transfer2;

import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.submit.data.dto.InternalTransferSubmitRequest;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.submit.data.dto.InternalTransferSubmitResponse;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The legacy (mass-market) transfer submit, the endpoint beside the legacy v1/transfer/edit and
 * v1/transfer/cancel calls.
 */
public interface LegacyInternalTransferSubmitApi {

    @POST("/nonxml/mbl/massmarket/api/mbl/v1/transfer")
    Single<InternalTransferSubmitResponse> submit(@Body InternalTransferSubmitRequest submitTransferRequest);
}
