package SelvoFen.internaltransfer

import SelvoFen.sM.a
import SelvoFen.sM.p
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.edit_cancel.data.dto.InternalTransferEditCancelRequest
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.edit_cancel.data.dto.InternalTransferEditCancelResponse
import io.reactivex.rxjava3.core.Single

/**
 * Immediate and scheduled edits use separate endpoints but share request and response types, so
 * callers must choose the method that matches the transfer kind.
 */
interface InternalTransferEditApi {
    @p("/gw/api/mbl/internal-transfers/v2/transfers")
    fun editTransfer(@a editTransferRequest: InternalTransferEditCancelRequest): Single<ResponseDto<InternalTransferEditCancelResponse>>

    @p("/gw/api/mbl/internal-transfers/scheduled/v2/transfers")
    fun editScheduledTransfer(@a editTransferRequest: InternalTransferEditCancelRequest): Single<ResponseDto<InternalTransferEditCancelResponse>>
}
