/*
 * Declares Retrofit endpoints for credit-card-loc payments: looking up eligible payment accounts,
 * evaluating a payment request and submitting one. Each call returns an RxJava Single that wraps a
 * ResponseDto, so Retrofit sends no request until the Single is subscribed.
 */
package SelvoFen.cca

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.cca.model.evaluation.CCAPaymentEvaluationData
import com.sytarix.mbl.android.module.cca.model.submission.CCAPaymentSuccessData
import com.sytarix.mbl.functionality.ux.account.cca.data.model.eligibility.CCAEligiblePaymentAccountsData
import com.sytarix.mbl.functionality.ux.account.cca.data.model.evaluation.CCAPaymentEvaluationRequest
import com.sytarix.mbl.functionality.ux.account.cca.data.model.submission.CCAPaymentSubmissionRequest

import io.reactivex.rxjava3.core.Single

interface CcaPaymentApi {

    /**
     * The account id string is sent only as the mdmContractIdentifier header; the GET has no path
     * or query parameters.
     */
    @GET("/gw/api/mbl/credit-card-loc-payments/v1/eligible-payment-accounts")
    fun getEligiblePaymentAccounts(
        @Header("mdmContractIdentifier") encryptedAccountId: String,
    ): Single<ResponseDto<CCAEligiblePaymentAccountsData>>

    /**
     * Submission and evaluation post their own request types as JSON bodies to separate paths, and
     * the code here does not make one call depend on the other.
     */
    @POST("/gw/api/mbl/credit-card-loc-payments/v1/payment-submission")
    fun submitPayment(
        @Body ccaPaymentSubmissionRequest: CCAPaymentSubmissionRequest,
    ): Single<ResponseDto<CCAPaymentSuccessData>>

    @POST("/gw/api/mbl/credit-card-loc-payments/v1/payment-evaluation")
    fun evaluatePayment(
        @Body ccaPaymentEvaluationRequest: CCAPaymentEvaluationRequest,
    ): Single<ResponseDto<CCAPaymentEvaluationData>>
}
