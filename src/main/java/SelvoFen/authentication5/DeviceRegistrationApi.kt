/*
 * Declares a Retrofit service for device registration: the request is posted as the body, and the
 * result arrives as a Single holding the gateway's ResponseDto wrapper, or as an error.
 */
package SelvoFen.authentication5

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.feature.authentication.module.model.request.device.DeviceRegistrationRequest
import com.sytarix.mbl.android.module.models.auth.model.response.device.DeviceRegistrationResponseData

import io.reactivex.rxjava3.core.Single

interface DeviceRegistrationApi {
    /**
     * Like the authentication call, this sends its apikey header as a fixed annotation value.
     */
    @Headers("apikey: API_KEY_PLACEHOLDER")
    @POST("/gw/api/mbl/dad-device/v1/registration")
    fun registerDevice(
        @Body deviceRegistrationRequest: DeviceRegistrationRequest
    ): Single<ResponseDto<DeviceRegistrationResponseData>>
}
