/*
 * Declares the Retrofit calls for PayPal wallet enrollment, all under one gateway path, each
 * returning a Single of PncpayBaseResponse. Creating an enrollment returns referral info, while
 * update and confirm return a confirmation response. Every call sends its PayPal identifiers or
 * authorization values as HTTP headers and any enrollment data as a JSON body.
 */
package SelvoFen.paypal4

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse
import com.sytarix.mbl.android.module.pncpay.model.PayPalEnrollmentInfo
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalEnrollmentConfirmationResponse
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalReferralInfo
import com.sytarix.mbl.android.module.pncpay.wallets.paypal.model.PayPalEnrollmentOuterData
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface PayPalWalletApi {

    /**
     * This endpoint is used to update a paypal enrollment.
     */
    @POST("/gw/api/mbl/wallets/wallets-paypal/v1/enrollment/update")
    fun updateEnrollment(
        @Header("Client-Metadata-Id") paypalClientMetaDataId: String,
        @Header("Payer-Id") paypalPayerId: String,
        @Body enrollmentRequestOuter: PayPalEnrollmentInfo
    ): Single<PncpayBaseResponse<PncpayPayPalEnrollmentConfirmationResponse>>

    /**
     * This endpoint is used to confirm the enrollment.
     */
    @POST("/gw/api/mbl/wallets/wallets-paypal/v1/enrollment/confirm")
    fun confirmEnrollment(
        @Header("Authorization-Code") authorizationCode: String,
        @Header("State") state: String,
        @Body enrollmentConfirmationRequestOuter: PayPalEnrollmentInfo
    ): Single<PncpayBaseResponse<PncpayPayPalEnrollmentConfirmationResponse>>

    /**
     * This endpoint is used to fetch the paypal enrollment.
     */
    @GET("/gw/api/mbl/wallets/wallets-paypal/v1/enrollment")
    fun getEnrollment(
    ): Single<PncpayBaseResponse<PayPalEnrollmentOuterData>>

    /**
     * This endpoint is used to initiate enrolling card to paypal.
     */
    @POST("/gw/api/mbl/wallets/wallets-paypal/v1/enrollments")
    fun createEnrollment(
        @Header("Client-Metadata-Id") paypalClientMetaDataId: String,
        @Body enrollmentRequestOuter: PayPalEnrollmentInfo
    ): Single<PncpayBaseResponse<PncpayPayPalReferralInfo>>
}
