/*
 * Declares Retrofit calls for device consent that register a device and fetch customer
 * information, each under a caller-supplied path prefix.
 */
package SelvoFen.api3

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey
import retrofit2.Response
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model.Data
import com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model.RegisterDeviceInformation
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST

@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface DeviceConsentApi {
    /**
     * With encoded = true the subDirectory value is inserted without percent-encoding, so the
     * prefix can span several segments: for example a/b stays a/b rather than becoming a%2Fb.
     */
    @POST("{subDirectory}/device-consent/v1/register/device")
    fun registerDevice(
        @Path(encoded = true, value = "subDirectory") subDirectory: String?,
        @Body registerDeviceInformation: RegisterDeviceInformation?,
        @Header("invocationChannel") invocationChannel: String?
    ): Single<Response<Void>>

    /**
     * Unlike registerDevice, this emits a parsed ResponseDto, so a non-2xx status fails the
     * Single.
     */
    @GET("{subDirectory}/device-consent/v2/customer/information")
    fun getCustomerInformation(
        @Path(encoded = true, value = "subDirectory") subDirectory: String?,
        @Header("systemIdentifier") systemIdentifier: String?
    ): Single<ResponseDto<Data>>
}
