/*
 * Declares Retrofit endpoints for submitting external transfers. Each returns an RxJava Single
 * that emits one response or an error.
 */
package SelvoFen.transfers.external

import retrofit2.http.Body
import retrofit2.http.POST
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.submittransfer.XTSubmitRequest
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.submittransfer.XTSubmitResponse
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.submittransfer.request.ExternalTransferSubmitRequest
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.submittransfer.response.ExternalTransferSubmitResponse
import io.reactivex.rxjava3.core.Single

interface ExternalTransferApi {

    /**
     * Resolves to /gw/api/mbl/external-transfers/v1/submit-transfer, and the response arrives
     * wrapped in ResponseDto.
     */
    @POST(V1_PATH + "/submit-transfer")
    fun submitTransfer(@Body request: ExternalTransferSubmitRequest): Single<ResponseDto<ExternalTransferSubmitResponse>>

    /**
     * Because this path starts with a slash, it replaces any path in the base URL, and the
     * response comes back without the ResponseDto wrapper.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/transfer/external")
    fun submitXtTransfer(@Body request: XTSubmitRequest): Single<XTSubmitResponse>

    companion object {
        const val BASE_PATH = "/gw/api/mbl/external-transfers"
        const val V1_PATH = "${BASE_PATH}/v1"
    }
}
