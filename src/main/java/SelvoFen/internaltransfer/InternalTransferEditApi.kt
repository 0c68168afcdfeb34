/*
 * Declares two Retrofit PUT calls that send the same InternalTransferEditCancelRequest body and
 * return an RxJava Single of ResponseDto wrapping InternalTransferEditCancelResponse.
 */
package SelvoFen.internaltransfer

import retrofit2.http.Body
import retrofit2.http.PUT
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.edit_cancel.data.dto.InternalTransferEditCancelRequest
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.edit_cancel.data.dto.InternalTransferEditCancelResponse
import io.reactivex.rxjava3.core.Single

interface InternalTransferEditApi {
    @PUT("/gw/api/mbl/internal-transfers/v2/transfers")
    fun editTransfer(@Body editTransferRequest: InternalTransferEditCancelRequest): Single<ResponseDto<InternalTransferEditCancelResponse>>

    /**
     * Identical request and response types to editTransfer; only the path differs, so the caller
     * chooses between plain and scheduled transfers.
     */
    @PUT("/gw/api/mbl/internal-transfers/scheduled/v2/transfers")
    fun editScheduledTransfer(@Body editTransferRequest: InternalTransferEditCancelRequest): Single<ResponseDto<InternalTransferEditCancelResponse>>
}
