/*
 * Declares the knowledge-based-answer and one-time-passcode calls that authenticate an external
 * transfer. Each returns an RxJava Single that emits one value or an error. Several calls come in
 * pairs, one with plain request types and one with Outer-wrapped types. Calls typed Response
 * expose the HTTP status and headers, and a Void? body means only the status carries the outcome.
 * The other calls emit the parsed body alone.
 */
package SelvoFen.externaltransfer4

import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTKBAResponse
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTOtpResponse
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTTriggerOtpRequest
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.knowledge_based_auth.request.OuterVerifyExternalTransferKbaRequest
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.knowledge_based_auth.response.OuterExternalTransferKbaResponse
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.otp.OuterXTTriggerOtpRequest
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.otp.OuterXTTriggerOtpResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body

internal interface ExternalTransferAuthApi {
    fun verifyExternalTransferKba(outerVerifyExternalTransferKbaRequest: OuterVerifyExternalTransferKbaRequest): Single<OuterExternalTransferKbaResponse>

    fun fetchExternalTransferKba(): Single<OuterExternalTransferKbaResponse>

    fun fetchXtKbaResponse(): Single<XTKBAResponse>

    /**
     * The request and the result share the XTKBAResponse type.
     */
    fun submitKbaResponse(xtKbaRequest: XTKBAResponse): Single<Response<XTKBAResponse>>

    /**
     * This is the only parameter in the interface that may be null, and the only one with an
     * annotation.
     */
    fun triggerOtp(@Body triggerOtpRequest: XTTriggerOtpRequest?): Single<XTOtpResponse>

    fun sendOtpTrigger(triggerOtpRequest: XTTriggerOtpRequest): Single<Response<Void?>>

    fun sendOuterOtpTrigger(rtsXtTriggerOtpRequest: OuterXTTriggerOtpRequest): Single<Response<Void?>>

    fun triggerOuterOtp(rtsXtTriggerOtpRequest: OuterXTTriggerOtpRequest): Single<OuterXTTriggerOtpResponse>
}
