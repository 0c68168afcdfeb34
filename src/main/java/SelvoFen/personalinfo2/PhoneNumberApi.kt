/*
 * Retrofit calls for customer phone numbers, each returning a Single of ResponseDto. Initiate and
 * delete pass the number in a phoneNumber request header, while verify sends a request object as
 * the body.
 */
package SelvoFen.personalinfo2

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.personalinfo.model.request.VerifyPhoneNumberOuterRequest
import com.sytarix.mbl.android.module.personalinfo.model.response.AddPhoneNumberOuterResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST

interface PhoneNumberApi {
    @POST("/gw/api/mbl/customer/phone-numbers/v1/initiate")
    fun initiatePhoneVerification(@Header("phoneNumber") phoneNumber: String): Single<ResponseDto<AddPhoneNumberOuterResponse>>

    @POST("/gw/api/mbl/customer/phone-numbers/v1/verify")
    fun verifyPhoneNumber(@Body phoneVerifyRequestOuter: VerifyPhoneNumberOuterRequest): Single<ResponseDto<Void>>

    /**
     * The number travels in a header rather than in the path or body, the same way as in
     * initiatePhoneVerification.
     */
    @DELETE("/gw/api/mbl/customer/v1/phone-number")
    fun deletePhoneNumber(@Header("phoneNumber") phoneNumber: String): Single<ResponseDto<Void>>
}
