/*
 * Declares the Retrofit calls for an ACLS payment: fetching the off-us agreement, evaluating a
 * payment and submitting it, each returning a single ResponseDto. Every call takes the base path
 * unencoded, so slashes in it stay part of the URL. The agreement call uses the v1 segment, while
 * evaluation and submission use v2.
 */
package com.sytarix.mbl.android.module.acls.data.api.payment

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.acls.data.api.ACLSApiConstants
import com.sytarix.mbl.android.module.acls.data.model.payment.ACLSOffUsAgreementDto
import com.sytarix.mbl.android.module.acls.data.model.payment.evaluation.request.ACLSPaymentEvaluationRequest
import com.sytarix.mbl.android.module.acls.data.model.payment.evaluation.response.ACLSPaymentEvaluationResponse
import com.sytarix.mbl.android.module.acls.data.model.payment.submit.ACLSSubmitPaymentRequest
import com.sytarix.mbl.android.module.acls.data.model.payment.submit.ACLSSubmitPaymentResponse

import io.reactivex.rxjava3.core.Single

/**
 * Interface that exposes the ACLS payment endpoints.
 */
interface ACLSMakePaymentApi {

    @GET("{apiBasePath}/${ACLSApiConstants.ACLS_V1}/loan-agreement")
    fun getOffUsPaymentAgreement(
        @Path(value = "apiBasePath", encoded = true) apiBasePath: String
    ): Single<ResponseDto<ACLSOffUsAgreementDto>>

    /**
     * Sends the fixed header operation: EVALUATION with every evaluation request.
     */
    @Headers(ACLSApiConstants.PAYMENT_EVALUATION_HEADER)
    @POST("{apiBasePath}/${ACLSApiConstants.ACLS_V2}/paymentEvaluation")
    fun paymentEvaluation(
        @Path(value = "apiBasePath", encoded = true) apiBasePath: String,
        @Body aclsPaymentEvaluationRequest: ACLSPaymentEvaluationRequest
    ): Single<ResponseDto<ACLSPaymentEvaluationResponse>>

    /**
     * Retrofit sends isDuplicate as the text true or false in the
     * duplicatePaymentOverrideIndicator header.
     */
    @POST("{apiBasePath}/${ACLSApiConstants.ACLS_V2}/submitPayment")
    fun submitPayment(
        @Path(value = "apiBasePath", encoded = true) apiBasePath: String,
        @Header(ACLSApiConstants.HEADER_DUPLICATE_PAYMENT) isDuplicate: Boolean,
        @Body aclsSubmitPaymentRequest: ACLSSubmitPaymentRequest
    ): Single<ResponseDto<ACLSSubmitPaymentResponse>>
}
