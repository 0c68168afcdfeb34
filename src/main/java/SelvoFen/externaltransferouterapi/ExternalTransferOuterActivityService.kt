package SelvoFen.externaltransferouterapi

import retrofit2.http.GET
import retrofit2.http.Query

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.dto.outer.ExternalTransferTransferActivityResponse

import io.reactivex.rxjava3.core.Single

/**
 * The external-transfer activity lists of the gateway API, laid out as the internal-transfer ones
 * (InternalTransferActivityApi): recent activity and scheduled transfers, each taking the sort
 * and paging query parameters and answering in a ResponseDto.
 */
interface ExternalTransferOuterActivityService {
    @GET("/gw/api/mbl/external-transfers/recent-activity/v1/transfers")
    fun getTransferActivity(
        @Query("sortByField") sortByField: String,
        @Query("type") type: String,
        @Query("sortOrder") sortOrder: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Single<ResponseDto<ExternalTransferTransferActivityResponse>>

    @GET("/gw/api/mbl/external-transfers/scheduled/v1/transfers")
    fun getScheduledTransferActivity(
        @Query("sortByField") sortByField: String,
        @Query("type") type: String,
        @Query("sortOrder") sortOrder: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Single<ResponseDto<ExternalTransferTransferActivityResponse>>
}
