package SelvoFen.lowcashmode6

import SelvoFen.sM.f
import SelvoFen.sM.i
import SelvoFen.sM.o
import SelvoFen.sM.s

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.DecisionedTransactionsRequest
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMPaymentControlSummary
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.ReviewableTransactionsRequest

import io.reactivex.rxjava3.core.Single

interface LcmPaymentControlApi {

    companion object {
        const val lcmPaymentControlV1Path = "/lcm-payment-control/v1"
    }

    /**
     * transactionCategory is passed the same way as the contract identifier, not as a path segment
     * or body field.
     */
    @f("{subDirectory}$lcmPaymentControlV1Path/decisionabletransactions")
    fun getDecisionableTransactions(
        @s(value = "subDirectory", encoded = true) subDirectory: String,
        @i("mdmContractIdentifier") mdmContractIdentifier: String,
        @i("transactionCategory") transactionCategory: String
    ): Single<ResponseDto<LCMPaymentControlSummary>>

    /**
     * Both submissions send the contract identifier apart from the request body; the lowercase
     * path segments have no separators and must match exactly.
     */
    @o("{subDirectory}$lcmPaymentControlV1Path/decisionedtransactions")
    fun submitDecisionedTransactions(
        @s(value = "subDirectory", encoded = true) subDirectory: String,
        @i("mdmContractIdentifier") mdmContractIdentifier: String,
        @SelvoFen.sM.a request: DecisionedTransactionsRequest
    ): Single<ResponseDto<Void>>

    @o("{subDirectory}$lcmPaymentControlV1Path/reviewabletransactions")
    fun submitReviewableTransactions(
        @s(value = "subDirectory", encoded = true) subDirectory: String,
        @i("mdmContractIdentifier") mdmContractIdentifier: String,
        @SelvoFen.sM.a request: ReviewableTransactionsRequest
    ): Single<ResponseDto<Void>>
}
