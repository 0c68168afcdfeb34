/*
 * Declares the Retrofit calls for external-transfer enrollment: starting a session, requesting a
 * one-time passcode and updating it. Each is returned as an RxJava Single that emits once per
 * call.
 */
package SelvoFen.externaltransfers.api

import retrofit2.Response
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.request.XTEnrollmentOtpRequest
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.ExternalTransfersLoginResponse
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.XTEnrollmentOtpResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface ExternalTransfersApi {

    /**
     * Wrapped in Response so the caller can read the HTTP status and headers. The request has no
     * body.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v2/transfers/external/session/enrollment")
    fun startEnrollment(): Single<Response<ExternalTransfersLoginResponse>>

    @POST("/nonxml/mbl/massmarket/api/mbl/v1/transfer/external/token/otp")
    fun requestOtp(@Body xtEnrollmentOtpRequest: XTEnrollmentOtpRequest): Single<XTEnrollmentOtpResponse>

    /**
     * Same path as requestOtp but sent as PUT. The Void body means only the response status is of
     * use.
     */
    @PUT("/nonxml/mbl/massmarket/api/mbl/v1/transfer/external/token/otp")
    fun updateOtp(@Body xtEnrollmentOtpRequest: XTEnrollmentOtpRequest): Single<Response<Void>>
}
