/*
 * Declares Retrofit calls on the nonxml massmarket path for submitting and reading a card's income
 * capture information. The submit uses POST where IncomeCaptureGatewayService uses PUT and takes
 * the same request type, and both calls pick the card through the Card-Id header; each returns an
 * RxJava Single that sends when subscribed.
 */
package SelvoFen.incomecapture

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayIncomeCaptureInfoResponse
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayIncomeCaptureRequest

import io.reactivex.rxjava3.core.Single

interface IncomeCaptureService {

    /**
     * Submits an [PncpayIncomeCaptureRequest].
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/pncpay/cards/income-capture")
    fun submitIncomeCapture(
        @Header("Card-Id") cardId: String,
        @Body requestBody: PncpayIncomeCaptureRequest,
    ): Single<PncpayBaseResponse<Void>>

    /**
     * Retrieves the card's [PncpayIncomeCaptureInfoResponse].
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/pncpay/cards/income-capture")
    fun fetchIncomeCapture(
        @Header("Card-Id") cardId: String
    ): Single<PncpayBaseResponse<PncpayIncomeCaptureInfoResponse>>
}
