/*
 * Declares Retrofit calls on the gateway path that read and update one card's income capture
 * information. Both share one URL, differ only by GET versus PUT, and identify the card through
 * the Card-Id header rather than the path; the update's Void payload means only the base response
 * wrapper carries meaning.
 */
package SelvoFen.incomecapture

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayIncomeCaptureInfoResponse
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayIncomeCaptureRequest

import io.reactivex.rxjava3.core.Single

interface IncomeCaptureGatewayService {

    /**
     * Retrieves the card's [PncpayIncomeCaptureInfoResponse].
     */
    @GET("/gw/api/mbl/cards/income-capture/v1/income-capture")
    fun fetchIncomeCapture(
        @Header("Card-Id") cardId: String
    ): Single<PncpayBaseResponse<PncpayIncomeCaptureInfoResponse>>

    /**
     * Updates the card's income capture info
     */
    @PUT("/gw/api/mbl/cards/income-capture/v1/income-capture")
    fun updateIncomeCapture(
        @Header("Card-Id") cardId: String,
        @Body requestBody: PncpayIncomeCaptureRequest,
    ): Single<PncpayBaseResponse<Void>>
}
