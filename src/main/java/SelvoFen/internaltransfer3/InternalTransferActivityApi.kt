/*
 * Declares Retrofit GET endpoints that each return one page of internal transfers, one for
 * scheduled transfers and one for recent activity. Both take the same query parameters (type, sort
 * field and order, start page, page size). Both return an RxJava Single wrapping the response, so
 * the request runs when the Single is subscribed.
 */
package SelvoFen.internaltransfer3

import retrofit2.http.GET
import retrofit2.http.Query

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse.InternalTransferActivityResponse

import io.reactivex.rxjava3.core.Single

interface InternalTransferActivityApi {
    @GET("/gw/api/mbl/internal-transfers/scheduled/v2/transfers")
    fun getScheduledTransfers(
        @Query("type") type: String,
        @Query("sortByField") sortByField: String,
        @Query("sortOrder") sortOrder: String,
        @Query("fromPage") fromPage: Int,
        @Query("pageSize") pageSize: Int
    ): Single<ResponseDto<InternalTransferActivityResponse>>

    /**
     * Takes the same parameters and returns the same response type as getScheduledTransfers; only
     * the path differs.
     */
    @GET("/gw/api/mbl/internal-transfers/recent-activity/v2/transfers")
    fun getRecentActivityTransfers(
        @Query("type") type: String,
        @Query("sortByField") sortByField: String,
        @Query("sortOrder") sortOrder: String,
        @Query("fromPage") fromPage: Int,
        @Query("pageSize") pageSize: Int
    ): Single<ResponseDto<InternalTransferActivityResponse>>
}
