/*
 * Declares the Retrofit calls for low-cash-mode payment control. One call reads the transactions
 * that can be decided for a contract. Two calls post decided transactions and reviewable
 * transactions. Each URL begins with an unescaped subDirectory and the v1 payment-control path.
 * Every call identifies the contract through the mdmContractIdentifier header.
 */
package SelvoFen.lowcashmode6

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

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
     * The transaction category travels as a header rather than a query parameter.
     */
    @GET("{subDirectory}$lcmPaymentControlV1Path/decisionabletransactions")
    fun getDecisionableTransactions(
        @Path(value = "subDirectory", encoded = true) subDirectory: String,
        @Header("mdmContractIdentifier") mdmContractIdentifier: String,
        @Header("transactionCategory") transactionCategory: String
    ): Single<ResponseDto<LCMPaymentControlSummary>>

    /**
     * The posts return a body-less ResponseDto, so callers learn only success or failure.
     */
    @POST("{subDirectory}$lcmPaymentControlV1Path/decisionedtransactions")
    fun submitDecisionedTransactions(
        @Path(value = "subDirectory", encoded = true) subDirectory: String,
        @Header("mdmContractIdentifier") mdmContractIdentifier: String,
        @retrofit2.http.Body request: DecisionedTransactionsRequest
    ): Single<ResponseDto<Void>>

    /**
     * Same headers as the decisioned post, but a ReviewableTransactionsRequest body and a separate
     * endpoint.
     */
    @POST("{subDirectory}$lcmPaymentControlV1Path/reviewabletransactions")
    fun submitReviewableTransactions(
        @Path(value = "subDirectory", encoded = true) subDirectory: String,
        @Header("mdmContractIdentifier") mdmContractIdentifier: String,
        @retrofit2.http.Body request: ReviewableTransactionsRequest
    ): Single<ResponseDto<Void>>
}
