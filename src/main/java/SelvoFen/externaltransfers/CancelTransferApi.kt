/*
 * Declares the Retrofit endpoint that cancels an external transfer with a PUT and emits the single
 * response through an RxJava Single.
 */
package SelvoFen.externaltransfers

import retrofit2.http.Body
import retrofit2.http.PUT
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.canceltransfer.outer.request.ExternalTransferCancelTransferRequest
import io.reactivex.rxjava3.core.Single

interface CancelTransferApi {
    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root.
     */
    @PUT(Paths.CANCEL_TRANSFER_PATH)
    fun cancelTransfer(@Body request: ExternalTransferCancelTransferRequest): Single<ResponseDto<Void>>

    companion object Paths {
        const val EXTERNAL_TRANSFERS_PATH = "/gw/api/mbl/external-transfers"

        const val CANCEL_TRANSFER_PATH: String = "${EXTERNAL_TRANSFERS_PATH}/v1/cancel-transfer"
    }
}
