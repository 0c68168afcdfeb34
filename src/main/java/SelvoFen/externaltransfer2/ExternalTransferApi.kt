/*
 * Declares Retrofit endpoints for external-transfer identity checks, each emitting one RxJava
 * Single. The gateway v1 calls pair a POST and a PUT on the same kba or otp path, so only the HTTP
 * verb tells the two calls on a path apart. The risk-mitigation calls use a separate absolute path
 * and send and receive the XTKBAResponse model for identity verification. Result shapes differ: a
 * ResponseDto wrapper, a raw Response for status access, or a bare body.
 */
package SelvoFen.externaltransfer2

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTKBAResponse
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTOtpResponse
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTTriggerOtpRequest
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.knowledge_based_auth.request.OuterVerifyExternalTransferKbaRequest
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.knowledge_based_auth.response.OuterExternalTransferKbaResponse
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.otp.OuterXTTriggerOtpRequest
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.otp.OuterXTTriggerOtpResponse

import io.reactivex.rxjava3.core.Single

interface ExternalTransferApi {

    /**
     * The PUT sends the request body, while the POST on this path sends none.
     */
    @PUT("$V1_PATH/kba")
    fun verifyExternalTransferKba(@Body kbaRequest: OuterVerifyExternalTransferKbaRequest): Single<ResponseDto<OuterExternalTransferKbaResponse>>

    /**
     * The same request type as the otp POST, but Response<Void> yields only the status, not a
     * body.
     */
    @PUT("$V1_PATH/otp")
    fun validateExternalTransferOtp(@Body externalTransferOuterOtpRequest: OuterXTTriggerOtpRequest): Single<Response<Void>>

    /**
     * Sends no request body and gets a ResponseDto-wrapped response.
     */
    @POST("$V1_PATH/kba")
    fun requestExternalTransferKba(): Single<ResponseDto<OuterExternalTransferKbaResponse>>

    /**
     * POST on the otp path, and the response body arrives wrapped in ResponseDto.
     */
    @POST("$V1_PATH/otp")
    fun sendExternalTransferOtp(@Body externalTransferOuterOtpRequest: OuterXTTriggerOtpRequest): Single<ResponseDto<OuterXTTriggerOtpResponse>>

    //region Risk Mitigation APIs

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/transfer/external/risk-mitigation/identity-verification")
    fun getIdentityVerification(): Single<XTKBAResponse>

    /**
     * Posts back the model type the GET above emits, and Response exposes the status code with it.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/transfer/external/risk-mitigation/identity-verification")
    fun submitIdentityVerification(@Body xtKbaResponse: XTKBAResponse): Single<Response<XTKBAResponse>>

    /**
     * The request parameter is nullable, and the bare XTOtpResponse is emitted.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/transfer/external/risk-mitigation/otp")
    fun triggerRiskMitigationOtp(@Body  triggerOtpRequest: XTTriggerOtpRequest?): Single<XTOtpResponse>

    /**
     * Same path as the POST above but takes a non-null request and returns only the status.
     */
    @PUT("/nonxml/mbl/massmarket/api/mbl/v1/transfer/external/risk-mitigation/otp")
    fun updateRiskMitigationOtp(@Body  triggerOtpRequest: XTTriggerOtpRequest): Single<Response<Void>>

    //endregion

    companion object {
        const val BASE_PATH = "/gw/api/mbl/external-transfers"
        // Resolves to /gw/api/mbl/external-transfers/v1, and it must be const because annotation
        // arguments need compile-time constants.
        const val V1_PATH = "$BASE_PATH/v1"
    }

}
