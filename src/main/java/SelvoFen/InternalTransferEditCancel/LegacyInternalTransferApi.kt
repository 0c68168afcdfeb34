/*
 * Declares Retrofit endpoints that post the same legacy edit-or-cancel request body to either the
 * edit or the cancel transfer path, each returning an RxJava Single of a body-less ApiResponse.
 */
package SelvoFen.InternalTransferEditCancel

import SelvoFen.network.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.edit_cancel.data.dto.legacy.LegacyInternalTransferEditCancelRequest

import io.reactivex.rxjava3.core.Single

interface LegacyInternalTransferApi {
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/transfer/edit")
    fun editTransfer(@Body request: LegacyInternalTransferEditCancelRequest): Single<ApiResponse<Void>>

    @POST("/nonxml/mbl/massmarket/api/mbl/v1/transfer/cancel")
    fun cancelTransfer(@Body request: LegacyInternalTransferEditCancelRequest): Single<ApiResponse<Void>>
}
