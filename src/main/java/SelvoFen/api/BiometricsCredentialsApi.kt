/*
 * Declares two Retrofit POST endpoints on the authentication gateway: one validates a biometrics
 * request and the other a credentials request. Each sends a fixed apikey header and returns a cold
 * RxJava Single that wraps a ResponseDto.
 */
package SelvoFen.api

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.feature.authentication.module.model.response.validation.BiometricsValidationResponseData
import com.sytarix.mbl.android.feature.authentication.module.model.response.validation.CredentialsValidationResponseData
import com.sytarix.mbl.android.module.models.auth.model.request.validation.BiometricsValidationRequest
import com.sytarix.mbl.android.module.models.auth.model.request.validation.CredentialsValidationRequest

import io.reactivex.rxjava3.core.Single

interface BiometricsCredentialsApi {

    /**
     * The HTTP call is made only when the returned Single is subscribed, and again on each new
     * subscription.
     */
    @POST("/gw/api/mbl/dad-auth/v1/biometrics")
    @Headers("apikey: YOUR_API_KEY")
    fun validateBiometrics(
        @Body request: BiometricsValidationRequest
    ): Single<ResponseDto<BiometricsValidationResponseData>>

    @POST("/gw/api/mbl/dad-auth/v1/credentials")
    @Headers("apikey: YOUR_API_KEY")
    fun validateCredentials(
        @Body request: CredentialsValidationRequest
    ): Single<ResponseDto<CredentialsValidationResponseData>>
}
