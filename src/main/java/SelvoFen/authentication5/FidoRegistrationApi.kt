/*
 * Declares the two Retrofit calls for enrolling a biometric authenticator. One initializes
 * registration and the other submits the enrollment, and each has its own request and response
 * types wrapped in ResponseDto and Single.
 */
package SelvoFen.authentication5

import retrofit2.http.Body
import retrofit2.http.POST

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.feature.authentication.module.model.request.biometrics.FidoBiometricsRegistrationInitializationRequest
import com.sytarix.mbl.android.feature.authentication.module.model.request.biometrics.FidoBiometricsRegistrationRequest
import com.sytarix.mbl.android.feature.authentication.module.model.response.biometrics.FidoBiometricsRegistrationInitResponseData
import com.sytarix.mbl.android.feature.authentication.module.model.response.biometrics.FidoBiometricsRegistrationResponseData

import io.reactivex.rxjava3.core.Single

interface FidoRegistrationApi {
    /**
     * Unlike the other authentication services, this interface carries no Headers annotation, so
     * these declarations add no apikey header themselves.
     */
    @POST("/gw/api/mbl/fido/biometrics/v1/initialize")
    fun initializeRegistration(
        @Body initializeFidoRegistrationRequest: FidoBiometricsRegistrationInitializationRequest
    ): Single<ResponseDto<FidoBiometricsRegistrationInitResponseData>>

    /**
     * This returns its own enrollment result type, not the one returned by initializeRegistration.
     */
    @POST("/gw/api/mbl/fido/biometrics/v1/enrollment")
    fun registerBiometrics(
        @Body registerFidoBiometricsAuthenticator: FidoBiometricsRegistrationRequest
    ): Single<ResponseDto<FidoBiometricsRegistrationResponseData>>
}
