package SelvoFen.internaltransfer4;

import com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse.InternalTransferActivityResponse;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The legacy (mass-market) internal transfer activity, beside the external one at
 * v1/transfer/external/activity: the scheduled or recent transfers, one page at a time.
 */
public interface LegacyInternalActivityServiceApi {

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/transfer/activity")
    Single<InternalTransferActivityResponse> fetchInternalTransferActivity(@Query("type") String type,
            @Query("sortByField") String sortByField, @Query("sortOrder") String sortOrder,
            @Query("offset") int offset, @Query("limit") int limit);
}
