/*
 * Declares the Retrofit calls for biometric sign-in, each posting a request body and returning the
 * wrapped reply as a Single. One call starts the biometric exchange. Two calls verify a request
 * and share both their input and output types.
 */
package SelvoFen.authentication5

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.feature.authentication.module.model.request.biometrics.FidoBiometricsAuthenticationInitRequest
import com.sytarix.mbl.android.feature.authentication.module.model.request.biometrics.FidoBiometricsAuthenticationRequest
import com.sytarix.mbl.android.feature.authentication.module.model.response.biometrics.FidoBiometricsAuthenticationResponseData
import com.sytarix.mbl.android.module.models.auth.model.response.device.DeviceAuthenticationResponseData

import io.reactivex.rxjava3.core.Single

interface FidoAuthenticationApi {
    /**
     * This is the only call in the interface whose path is under dad-auth, and it is the only one
     * that returns FidoBiometricsAuthenticationResponseData.
     */
    @Headers("apikey: API_KEY_PLACEHOLDER")
    @POST("/gw/api/mbl/dad-auth/v1/fido-biometrics")
    fun initBiometricsAuthentication(
        @Body fidoBiometricsAuthenticationRequest: FidoBiometricsAuthenticationInitRequest
    ): Single<ResponseDto<FidoBiometricsAuthenticationResponseData>>

    /**
     * This call takes the same request type as verifySilentBiometrics and returns the same device
     * authentication data, so callers handle both results alike.
     */
    @Headers("apikey: API_KEY_PLACEHOLDER")
    @POST("/gw/api/mbl/dad-device/v1/biometrics-verification")
    fun verifyBiometrics(
        @Body fidoAuthenticationRequest: FidoBiometricsAuthenticationRequest
    ): Single<ResponseDto<DeviceAuthenticationResponseData>>

    /**
     * This differs from verifyBiometrics only in its endpoint path.
     */
    @Headers("apikey: API_KEY_PLACEHOLDER")
    @POST("/gw/api/mbl/dad-device/v1/silent-biometrics-verification")
    fun verifySilentBiometrics(
        @Body fidoAuthenticationRequest: FidoBiometricsAuthenticationRequest
    ): Single<ResponseDto<DeviceAuthenticationResponseData>>
}
