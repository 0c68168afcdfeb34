/*
 * Declares Retrofit calls that register a device for push alerts and unenroll it by device
 * identifier. Both emit the raw HTTP response without a body, so callers check the status
 * themselves.
 */
package SelvoFen.api3

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey
import retrofit2.Response
import com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model.RegisterDeviceInformation
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface PushNotificationApi {
    @POST("/gw/api/mbl/alerts/v1/push/register")
    fun registerPush(@Body deviceInformation: RegisterDeviceInformation): Single<Response<Void>>

    @PUT("/gw/api/mbl/alerts/v1/push/unenroll")
    fun unenrollPush(
        @Header("Device-identifier") deviceIdentifier: String
    ): Single<Response<Void>>
}
