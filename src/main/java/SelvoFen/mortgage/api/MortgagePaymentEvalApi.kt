/*
 * Declares a Retrofit service with two POST calls that send a PaymentEvalRequestParams body and
 * return a Single of ResponseDto wrapping MortgagePaymentEvalModel.
 */
package SelvoFen.mortgage.api

import retrofit2.http.Body
import retrofit2.http.POST

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.mortgage.data.api.v1.paymentevaluation.request.PaymentEvalRequestParams
import com.sytarix.mbl.android.module.mortgage.data.api.v1.paymentevaluation.response.MortgagePaymentEvalModel

import io.reactivex.rxjava3.core.Single

interface MortgagePaymentEvalApi {

    @POST("/gw/api/mbl/mortgage-payments/paymentsEval")
    fun evaluatePayment(
        @Body
        paymentEvalRequestParams: PaymentEvalRequestParams
    ): Single<ResponseDto<MortgagePaymentEvalModel>>

    /**
     * Same body and result type as evaluatePayment; only the endpoint path differs.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/outer/mortgage-payments/v1/paymentsEval")
    fun evaluateOuterPayment(
        @Body
        paymentEvalRequestParams: PaymentEvalRequestParams
    ): Single<ResponseDto<MortgagePaymentEvalModel>>
}
