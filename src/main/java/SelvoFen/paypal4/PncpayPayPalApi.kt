package SelvoFen.paypal4

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalEligibleCardsResponse
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalEnrollmentConfirmationRequest
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalEnrollmentConfirmationResponse
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalEnrollmentInfo
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalEnrollmentsResponse
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalReferralInfo
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Retrofit interface for the PayPal enrollment calls on the nonxml massmarket path. Each call
 * returns a Single that emits one wrapped response or fails. The enrollments/cards path is used
 * with two verbs: PUT updates the enrolled cards using the client metadata and payer id headers,
 * while GET lists eligible cards for one payer. Confirm sends the authorization code and state as
 * headers, not in the body.
 */
interface PncpayPayPalApi {
    /**
     * This end point is used to fetch card eligible for enrollments.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/pncpay/paypal/cards")
    fun getEligibleCards(): Single<PncpayBaseResponse<PncpayPayPalEligibleCardsResponse>>

    /**
     * This end point is used to confirm the enrollment.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/pncpay/paypal/enrollments/confirm")
    fun confirmEnrollment(
        @Header("Authorization-Code") authorizationCode: String,
        @Header("State") state: String,
        @Body enrollmentConfirmationRequest: PncpayPayPalEnrollmentConfirmationRequest
    ): Single<PncpayBaseResponse<PncpayPayPalEnrollmentConfirmationResponse>>

    /**
     * This end point is used to update paypal enrollments.
     */
    @PUT("/nonxml/mbl/massmarket/api/mbl/pncpay/paypal/enrollments/cards")
    fun updateCards(
        @Header("Client-Metadata-Id") paypalClientMetaDataId: String,
        @Header("Payer-Id") paypalPayerId: String,
        @Body enrollmentRequest: PncpayPayPalEnrollmentInfo
    ): Single<PncpayBaseResponse<PncpayPayPalEnrollmentConfirmationResponse>>

    /**
     * This end point is used to get all eligible cards for a payer id.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/pncpay/paypal/enrollments/cards")
    fun getEligibleCardsForPayer(
        @Header("Payer-Id") payerId: String
    ): Single<PncpayBaseResponse<PncpayPayPalEligibleCardsResponse>>

    /**
     * This end point is used to fetch paypal enrollments.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/pncpay/paypal/enrollments")
    fun getEnrollments(): Single<PncpayBaseResponse<PncpayPayPalEnrollmentsResponse>>

    /**
     * This end point is used to initiate enrolling card to paypal.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/pncpay/paypal/enrollments")
    fun createEnrollment(
        @Header("Client-Metadata-Id") paypalClientMetaDataId: String,
        @Body enrollmentRequest: PncpayPayPalEnrollmentInfo
    ): Single<PncpayBaseResponse<PncpayPayPalReferralInfo>>
}
