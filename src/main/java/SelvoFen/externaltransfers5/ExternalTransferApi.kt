/*
 * Declares the Retrofit PUT endpoint that sends an ExternalTransferEditTransferRequest body and
 * returns the reply wrapped in ResponseDto as a Single.
 */
package SelvoFen.externaltransfers5

import retrofit2.http.Body
import retrofit2.http.PUT
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.edittransfer.outer.dto.ExternalTransferEditTransferRequest
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.edittransfer.outer.dto.ExternalTransferEditTransferResponse
import io.reactivex.rxjava3.core.Single

interface ExternalTransferApi {
    companion object ExternalTransferPaths {
        const val BASE_PATH = "/gw/api/mbl/external-transfers"
        /**
         * This resolves to "/gw/api/mbl/external-transfers/v1/update-transfer". The leading slash
         * makes Retrofit resolve it from the host root.
         */
        const val UPDATE_TRANSFER_PATH = "$BASE_PATH/v1/update-transfer"
    }

    /**
     * Annotation arguments must be compile-time constants, which is why these paths are const val.
     */
    @PUT(ExternalTransferPaths.UPDATE_TRANSFER_PATH)
    fun updateTransfer(
        @Body externalTransferEditTransferResponse: ExternalTransferEditTransferRequest
    ): Single<ResponseDto<ExternalTransferEditTransferResponse>>

}
