/*
 * Declares Retrofit GET endpoints that return messaging and live-engage auth tokens as RxJava
 * Singles. Each call inserts the caller's base path verbatim as an encoded path segment, so
 * slashes in it are kept, and sends a deviceId header.
 */
package SelvoFen.evdedex2

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.evdedex.model.AuthTokenOuterApiResponse
import com.sytarix.mbl.evdedex.model.EvdeDexAuthToken

import io.reactivex.rxjava3.core.Single

@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface EvdeDexTokenService {
    /**
     * No slash follows the base path here, while both live-engage URLs add one, so the caller's
     * base path format decides the final URL.
     */
    @GET("{apiBasePath}messaging/token")
    fun getMessagingToken(@Path(value = "apiBasePath", encoded = true) apiBasePath: String, @Header("deviceId") deviceId: String): Single<EvdeDexAuthToken>

    /**
     * Same URL as getLiveEngageToken; the only difference is the extra isMigrated header.
     */
    @GET("{apiBasePath}/live-engage/v1/token")
    fun getMigratedLiveEngageToken(@Path(value = "apiBasePath", encoded = true) apiBasePath: String, @Header("deviceId") deviceId: String, @Header("isMigrated") isMigrated: Boolean): Single<ResponseDto<AuthTokenOuterApiResponse>>

    @GET("{apiBasePath}/live-engage/v1/token")
    fun getLiveEngageToken(@Path(value = "apiBasePath", encoded = true) apiBasePath: String, @Header("deviceId") deviceId: String): Single<ResponseDto<AuthTokenOuterApiResponse>>
}
