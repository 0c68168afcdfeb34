/*
 * Declares the Retrofit endpoints for Zelle activity, all under one gateway path. One GET fetches
 * the list of real-time payments, and three PUTs each send a request object as the body to decline
 * a request, cancel a pending payment or update notification preferences. Every call returns an
 * RxJava Single that wraps a ResponseDto.
 */
package SelvoFen.zelle.activity

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.zelle.data.api.v1.activity.model.ZelleActivityOuterResponse
import com.sytarix.mbl.android.module.zelle.data.api.v1.activity.model.ZelleCancelPendingRequest
import com.sytarix.mbl.android.module.zelle.data.api.v1.activity.model.ZelleRequestDeclineRequest
import com.sytarix.mbl.android.module.zelle.data.api.v1.activity.model.ZelleUpdateNotificationPreferencesRequest
import io.reactivex.rxjava3.core.Single

interface ZelleActivityApi {
    /**
     * The response holds a list of ZelleActivityOuterResponse, one entry for each activity item
     * the server returns.
     */
    @GET("/gw/api/mbl/zelle-view-activity/v1/real-time-payments")
    fun getRealTimePayments(): Single<ResponseDto<List<ZelleActivityOuterResponse>>>

    /**
     * this one is for declining payment requests.
     */
    @PUT("/gw/api/mbl/zelle-view-activity/v1/payment-request")
    fun declinePaymentRequest(
        @Body declineZelleRequestPayment: ZelleRequestDeclineRequest
    ): Single<ResponseDto<Void>>

    /**
     * this one is for cancelling pending payments.
     */
    @PUT("/gw/api/mbl/zelle-view-activity/v1/payment")
    fun cancelPayment(
        @Body paymentConfirmationNumber: ZelleCancelPendingRequest
    ): Single<ResponseDto<Void>>

    /**
     * this one is for updating the Zelle notification preferences.
     */
    @PUT("/gw/api/mbl/zelle-view-activity/v1/notificationpreference")
    fun updateNotificationPreferences(
        @Body zelleUpdatePaymentPreferencesRequest: ZelleUpdateNotificationPreferencesRequest
    ): Single<ResponseDto<Void>>
}
