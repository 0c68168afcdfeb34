/*
 * Declares Retrofit calls for the one-time passcode flow on the massmarket service. The caller
 * fetches phone numbers, generates a code, and then validates it on the same v2 otp path. A
 * separate verification call submits a profile passcode and hands back the raw response.
 */
package SelvoFen.otp8

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import com.sytarix.mbl.android.module.models.otp.model.phone.PhoneNumbers
import com.sytarix.mbl.android.module.otp.model.request.GenerateOtpRequest
import com.sytarix.mbl.android.module.otp.model.request.ProfilePasscodeRequestBody
import com.sytarix.mbl.android.module.otp.model.request.ValidateOtpRequest
import com.sytarix.mbl.android.module.otp.model.response.GenerateOtpResponse
import com.sytarix.mbl.android.module.otp.model.response.ValidateOtpResponse
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody

interface OtpApi {

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/customer/phone-numbers")
    fun getPhoneNumbers(): Single<PhoneNumbers>

    /**
     * POST and PUT share the v2 otp path, and only the HTTP method decides between generating and
     * validating a code.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v2/otp")
    fun generateOtp(
        @Body generateOtpRequest: GenerateOtpRequest
    ): Single<GenerateOtpResponse>

    @PUT("/nonxml/mbl/massmarket/api/mbl/v2/otp")
    fun validateOtp(
        @Body validateOtpRequest: ValidateOtpRequest
    ): Single<ValidateOtpResponse>

    /**
     * Serves the same resource as getPhoneNumbers but from the v2 path, and both map to the
     * PhoneNumbers model.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v2/customer/phone-numbers")
    fun getPhoneNumbersV2(): Single<PhoneNumbers>

    /**
     * Returns Response<ResponseBody> rather than a parsed model, so the caller reads the status
     * code and raw body itself.
     */
    @PUT("/nonxml/mbl/massmarket/api/mbl/v1/customer/phone-numbers/verification")
    fun verifyPasscode(
        @Body validatePasscodeRequest: ProfilePasscodeRequestBody
    ): Single<Response<ResponseBody>>
}
