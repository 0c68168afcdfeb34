/*
 * Declares Retrofit calls for one-time passcodes that share one gateway path: POST selects an OTP
 * option and PUT validates an entered code. Both send a fixed apikey header and return an RxJava
 * Single that wraps a ResponseDto.
 */
package SelvoFen.api

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.feature.authentication.module.model.request.otp.SelectOTPRequest
import com.sytarix.mbl.android.feature.authentication.module.model.request.otp.ValidateOTPRequest
import com.sytarix.mbl.android.module.models.auth.model.response.otp.SelectOTPResponseData
import com.sytarix.mbl.android.module.models.auth.model.response.otp.ValidateOTPResponseData

import io.reactivex.rxjava3.core.Single

interface OtpApi {

    /**
     * This shares its path with selectOtp, so the PUT method alone tells the server that this is a
     * validation.
     */
    @PUT("/gw/api/mbl/dad-auth/v1/otp")
    @Headers("apikey: YOUR_API_KEY")
    fun validateOtp(
        @Body request: ValidateOTPRequest
    ): Single<ResponseDto<ValidateOTPResponseData>>

    @POST("/gw/api/mbl/dad-auth/v1/otp")
    @Headers("apikey: YOUR_API_KEY")
    fun selectOtp(
        @Body request: SelectOTPRequest
    ): Single<ResponseDto<SelectOTPResponseData>>
}
