/*
 * Sends an edited external transfer with PUT and emits the parsed XTEditTransferResponse once
 * through an RxJava Single, leaving threading and error handling to the subscriber.
 */
package SelvoFen.edittransfer

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.edit_transfer.XTEditTransferRequest
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.edit_transfer.XTEditTransferResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.PUT

internal interface EditTransferApi {
    @PUT("/nonxml/mbl/massmarket/api/mbl/v1/transfer/external")
    fun editExternalTransfer(
            @Body xtEditTransferRequest: XTEditTransferRequest?
    ): Single<XTEditTransferResponse>
}
