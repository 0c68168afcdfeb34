/*
 * Declares a Retrofit call that posts a biometric unenrollment request and returns the wrapped
 * result as a single-emission RxJava stream.
 */
package SelvoFen.authentication5

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.feature.authentication.module.model.request.biometrics.FidoBiometricsUnenrollmentRequest
import com.sytarix.mbl.android.feature.authentication.module.model.response.biometrics.FidoBioUnenrollmentResponseData

import io.reactivex.rxjava3.core.Single

interface FidoUnenrollmentApi {
    /**
     * The apikey header is fixed by the annotation, as in the other biometric services.
     */
    @Headers("apikey: API_KEY_PLACEHOLDER")
    @POST("/gw/api/mbl/fido/biometrics/v1/unenrollment")
    fun unenrollBiometrics(
        @Body fidoBiometricsUnenrollmentRequest: FidoBiometricsUnenrollmentRequest
    ): Single<ResponseDto<FidoBioUnenrollmentResponseData>>
}
