package SelvoFen.externaltransferapi

import retrofit2.http.GET
import retrofit2.http.Query

import com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.dto.ExternalTransferResponse

import io.reactivex.rxjava3.core.Single

/**
 * The legacy external-transfer activity list (one call for recent and scheduled transfers, told
 * apart by type). The reply is not wrapped in a ResponseDto; ActivityModelMapper reads it.
 */
interface ExternalTransferActivityService {
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/transfer/external/activity")
    fun getTransferActivity(
        @Query("type") type: String,
        @Query("sortByField") sortByField: String,
        @Query("sortOrder") sortOrder: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Single<ExternalTransferResponse>
}
