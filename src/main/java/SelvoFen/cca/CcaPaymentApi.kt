package SelvoFen.cca

import SelvoFen.sM.a
import SelvoFen.sM.f
import SelvoFen.sM.i
import SelvoFen.sM.o

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.cca.model.evaluation.CCAPaymentEvaluationData
import com.sytarix.mbl.android.module.cca.model.submission.CCAPaymentSuccessData
import com.sytarix.mbl.functionality.ux.account.cca.data.model.eligibility.CCAEligiblePaymentAccountsData
import com.sytarix.mbl.functionality.ux.account.cca.data.model.evaluation.CCAPaymentEvaluationRequest
import com.sytarix.mbl.functionality.ux.account.cca.data.model.submission.CCAPaymentSubmissionRequest

import io.reactivex.rxjava3.core.Single

/**
 * Each call returns a Single, which delivers exactly one ResponseDto or one error.
 */
interface CcaPaymentApi {

    /**
     * The value is sent under the key mdmContractIdentifier, not under its Kotlin name.
     */
    @f("/gw/api/mbl/credit-card-loc-payments/v1/eligible-payment-accounts")
    fun getEligiblePaymentAccounts(
        @i("mdmContractIdentifier") encryptedAccountId: String,
    ): Single<ResponseDto<CCAEligiblePaymentAccountsData>>

    /**
     * Submission and evaluation are separate paths with separate request and response types.
     */
    @o("/gw/api/mbl/credit-card-loc-payments/v1/payment-submission")
    fun submitPayment(
        @a ccaPaymentSubmissionRequest: CCAPaymentSubmissionRequest,
    ): Single<ResponseDto<CCAPaymentSuccessData>>

    @o("/gw/api/mbl/credit-card-loc-payments/v1/payment-evaluation")
    fun evaluatePayment(
        @a ccaPaymentEvaluationRequest: CCAPaymentEvaluationRequest,
    ): Single<ResponseDto<CCAPaymentEvaluationData>>
}
