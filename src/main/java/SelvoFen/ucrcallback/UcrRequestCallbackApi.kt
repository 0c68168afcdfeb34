/*
 * Retrofit declarations for the request-callback gateway, with most results wrapped in
 * ResponseDto. Only requestCallback sends a body; reasons, wait time and cancellation pass their
 * inputs as a header map instead. Phone details come from a caller-supplied URL as an unwrapped
 * list.
 */
package SelvoFen.ucrcallback

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrCallbackResponse
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrEstimatedWaitTime
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrOuterCallbackRequest
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrPhoneNumbers
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrReasons
import com.sytarix.mbl.android.module.helpcenter.ucr.data.pagedata.UcrCallListResponse
import com.sytarix.mbl.android.module.helpcenter.ucr.data.pagedata.UcrPhoneDetail
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Prototype describes API's for Ucr Callback
 *
 */
interface UcrRequestCallbackApi {

    @GET(BASE_PATH + "phone-numbers")
    fun getPhoneNumbers(): Single<ResponseDto<UcrPhoneNumbers>>

    @GET(BASE_PATH + "details")
    fun getDetails(): Single<ResponseDto<UcrCallListResponse>>

    @GET
    fun getPhoneDetails(@Url customPath: String?): Single<List<UcrPhoneDetail>>

    @POST(BASE_PATH + "callback")
    fun requestCallback(@Body requestCallback: UcrOuterCallbackRequest): Single<ResponseDto<UcrCallbackResponse>>

    @GET(BASE_PATH + "reasons")
    fun getReasons(@HeaderMap requestHeader : Map<String, String>): Single<ResponseDto<UcrReasons>>

    @GET(BASE_PATH + "estimated-wait-time")
    fun getEstimatedWaitTime(@HeaderMap requestHeader : Map<String, String>): Single<ResponseDto<UcrEstimatedWaitTime>>

    /**
     * With no body, the callback to cancel is identified only by the headers; Response<Void?>
     * exposes the status code.
     */
    @DELETE(BASE_PATH + "callback")
    fun cancelCallback(@HeaderMap requestHeader : Map<String, String>): Single<Response<Void?>>

    companion object {
        // The trailing slash is needed because each path is appended without a leading slash, so
        // BASE_PATH + "reasons" is "/gw/api/mbl/request-callback/v1/reasons".
        const val BASE_PATH = "/gw/api/mbl/request-callback/v1/"
    }
}
