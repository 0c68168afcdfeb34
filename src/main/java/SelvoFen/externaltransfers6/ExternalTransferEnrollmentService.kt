/*
 * Declares Retrofit calls for enrolling in external transfers and for sending and verifying a
 * one-time passcode. Enrolling and checking the enrollment status share one URL and differ only by
 * HTTP verb. Sending (POST) and verifying (PUT) the passcode likewise share a URL and take the
 * same request type.
 */
package SelvoFen.externaltransfers6

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.request.OuterExternalTransferSendOrVerifyOtpRequest
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.OuterCheckXTEnrollStatusResponse
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.OuterExternalTransferEnrollmentResponse
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.OuterExternalTransferSendOtpResponse
import io.reactivex.rxjava3.core.Single

interface ExternalTransferEnrollmentService {

    companion object {
        const val externalTransfersBasePath = "/gw/api/mbl/external-transfers"
        /**
         * Annotation arguments must be compile-time constants, so the paths are built from const
         * string templates; enrollPath resolves to
         * /gw/api/mbl/external-transfers/enrollment/v1/enroll.
         */
        const val enrollmentBasePath = "$externalTransfersBasePath/enrollment/v1"
        const val enrollPath = "$enrollmentBasePath/enroll"
        const val otpPath = "$enrollmentBasePath/otp"
    }

    /**
     * The DTO is wrapped in retrofit2.Response, so the caller can read the HTTP status and headers
     * as well as the body.
     */
    @POST(enrollPath)
    fun enroll(): Single<Response<ResponseDto<OuterExternalTransferEnrollmentResponse>>>

    @POST(otpPath)
    fun sendOtp(@Body outerExternalTransferSendOrVerifyOtpRequest:
                OuterExternalTransferSendOrVerifyOtpRequest
    ): Single<ResponseDto<OuterExternalTransferSendOtpResponse>>

    /**
     * Returns Response<Void>, so the outcome is judged from the status code alone and no body is
     * parsed.
     */
    @PUT(otpPath)
    fun verifyOtp(@Body outerExternalTransferSendOrVerifyOtpRequest:
                  OuterExternalTransferSendOrVerifyOtpRequest
    ): Single<Response<Void>>

    @PUT(enrollPath)
    fun checkEnrollStatus(): Single<ResponseDto<OuterCheckXTEnrollStatusResponse>>
}
