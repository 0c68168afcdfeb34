/*
 * Declares Retrofit DELETE calls that cancel an external transfer by its transaction id, which is
 * placed in the URL path; scheduled and immediate transfers have separate endpoints, each
 * returning the raw response.
 */
package SelvoFen.transfers

import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Path

interface TransferCancelApi {

    @DELETE("/nonxml/mbl/massmarket/api/mbl/v1/transfer/external/scheduled/{transactionId}")
    fun cancelScheduledTransfer(@Path("transactionId") transactionId: String?): Single<Response<Void>>

    @DELETE("/nonxml/mbl/massmarket/api/mbl/v1/transfer/external/immediate/{transactionId}")
    fun cancelImmediateTransfer(@Path("transactionId") transactionId: String?): Single<Response<Void>>
}
