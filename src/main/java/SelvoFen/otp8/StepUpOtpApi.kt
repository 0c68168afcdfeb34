/*
 * Declares Retrofit calls for the step-up gateway. A context call supplies phone numbers, then an
 * OTP device is sent a code and that code is verified; each result is wrapped in ResponseDto.
 */
package SelvoFen.otp8

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.otp.model.phone.PhoneNumbersOuter
import com.sytarix.mbl.android.module.otp.model.request.GenerateOtpRequestOuter
import com.sytarix.mbl.android.module.otp.model.request.ValidateOtpRequestOuter
import io.reactivex.rxjava3.core.Single

interface StepUpOtpApi {

    /**
     * The channel query is fixed in the path string, so every call sends channel=MBL.
     */
    @GET("/gw/api/mbl/step-up-api/context?channel=MBL")
    fun getStepUpContextPhoneNumbers(): Single<ResponseDto<PhoneNumbersOuter>>

    /**
     * Send and verify post to one path and differ only in the operation query value. Their
     * ResponseDto<Void> carries no payload.
     */
    @POST("/gw/api/mbl/step-up-api/otp-devices?operation=send")
    fun sendOtpDevice(
        @Body generateOtpRequest: GenerateOtpRequestOuter
    ): Single<ResponseDto<Void>>

    @POST("/gw/api/mbl/step-up-api/otp-devices?operation=verify")
    fun verifyOtpDevice(
        @Body validateOtpRequest: ValidateOtpRequestOuter
    ): Single<ResponseDto<Void>>
}
