/*
 * Declares a Retrofit service for device authentication: the request object is sent as the POST
 * body, and the gateway's wrapped reply comes back as an RxJava Single that emits one result or an
 * error.
 */
package SelvoFen.authentication5

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.feature.authentication.module.model.request.device.DeviceAuthenticationRequest
import com.sytarix.mbl.android.module.models.auth.model.response.device.DeviceAuthenticationResponseData

import io.reactivex.rxjava3.core.Single

interface DeviceAuthenticationApi {
    /**
     * The apikey header comes from this annotation, so every call sends the same fixed value.
     */
    @Headers("apikey: API_KEY_PLACEHOLDER")
    @POST("/gw/api/mbl/dad-device/v1/authentication")
    fun authenticateDevice(
        @Body deviceRegistrationRequest: DeviceAuthenticationRequest
    ): Single<ResponseDto<DeviceAuthenticationResponseData>>
}
