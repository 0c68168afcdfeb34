/*
 * Retrofit declarations for the callback feature: fetching phone numbers, the call list and phone
 * details, listing reasons, estimating wait time, validating a phone number, and requesting or
 * cancelling a callback. Each call returns a Single that emits one result. Most paths are built
 * from a shared base path plus a relative path, and several share "/ucr", so only the HTTP method
 * tells them apart: GET lists calls, POST requests a callback and DELETE cancels one.
 */
package SelvoFen.ucrcallback

import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrCallbackCancelRequest
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrCallbackRequest
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrCallbackResponse
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrEstimatedWaitTime
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrEstimatedWaitTimeRequest
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrPhoneNumbers
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrReasons
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrReasonsRequest
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.ValidatePhoneNumber
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.ValidatePhoneNumberRequest
import com.sytarix.mbl.android.module.helpcenter.ucr.data.pagedata.UcrCallListResponse
import com.sytarix.mbl.android.module.helpcenter.ucr.data.pagedata.UcrPhoneDetail
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Prototype describes API's for Ucr Callback
 *
 */
interface UcrCallbackApi {

    @GET(UcrCallbackPaths.BASE_PATH + UcrCallbackPaths.PHONE_NUMBERS)
    fun getPhoneNumbers(): Single<UcrPhoneNumbers>

    @GET(UcrCallbackPaths.BASE_PATH + UcrCallbackPaths.UCR_CALL_LIST)
    fun getCallList(): Single<UcrCallListResponse>

    /**
     * The caller's string replaces the path entirely and is resolved against the Retrofit base
     * URL, so this call does not use BASE_PATH.
     */
    @GET
    fun getPhoneDetails(@Url customPath: String?): Single<List<UcrPhoneDetail>>

    @POST(UcrCallbackPaths.BASE_PATH + UcrCallbackPaths.REQUEST_CALLBACK)
    fun requestCallback(@Body requestCallback: UcrCallbackRequest): Single<UcrCallbackResponse>

    @POST(UcrCallbackPaths.BASE_PATH + UcrCallbackPaths.REASONS)
    fun getReasons(@Body ucrReasonRequest: UcrReasonsRequest?): Single<UcrReasons>

    @POST(UcrCallbackPaths.BASE_PATH + UcrCallbackPaths.ESTIMATED_WAIT_TIME)
    fun getEstimatedWaitTime(@Body ucrEstimatedWaitTimeRequest: UcrEstimatedWaitTimeRequest): Single<UcrEstimatedWaitTime>

    @POST(UcrCallbackPaths.BASE_PATH + UcrCallbackPaths.VALIDATE_PHONE_NUMBER)
    fun validatePhoneNumber(@Body phoneNumberRequest: ValidatePhoneNumberRequest): Single<ValidatePhoneNumber>

    @HTTP(method = "DELETE", path = UcrCallbackPaths.BASE_PATH + UcrCallbackPaths.CANCEL_CALLBACK, hasBody = true)
    fun cancelCallback(@Body cancelRequest: UcrCallbackCancelRequest): Single<Response<Void?>>

    object UcrCallbackPaths {
        const val REQUEST_CALLBACK = "/ucr"

        const val REASONS = "/ucr/reasons"

        const val ESTIMATED_WAIT_TIME = "/ucr/estimatedwaittime"

        // Joined to each relative path at compile time, so BASE_PATH + VALIDATE_PHONE_NUMBER is
        // "/nonxml/mbl/massmarket/api/mbl/v1/ucr/phone/valid".
        const val BASE_PATH = "/nonxml/mbl/massmarket/api/mbl/v1"

        // API for calling UCR list
        const val UCR_CALL_LIST = "/ucr"

        // Same value as REQUEST_CALLBACK and UCR_CALL_LIST; the HTTP method on each call separates
        // them.
        const val CANCEL_CALLBACK = "/ucr"

        const val VALIDATE_PHONE_NUMBER = "/ucr/phone/valid"

        // API for phone numbers
        const val PHONE_NUMBERS = "/customer/phone-numbers"
    }
}
