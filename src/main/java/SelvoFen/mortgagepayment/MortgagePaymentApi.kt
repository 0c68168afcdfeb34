package SelvoFen.mortgagepayment

import retrofit2.http.Body
import retrofit2.http.POST

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.mortgage.data.api.v1.paymentorder.request.PaymentOrderRequestParams
import com.sytarix.mbl.android.module.mortgage.data.api.v1.paymentorder.response.MortgagePaymentOrderModel

import io.reactivex.rxjava3.core.Single

/**
 * Represents api calls that are made around mortgage payments.
 */
interface MortgagePaymentApi {

    /**
     * API call that submits payment
     */
    @POST("/gw/api/mbl/mortgage-payments/payment")
    fun submitPayment(@Body paymentOrderRequestParams: PaymentOrderRequestParams): Single<ResponseDto<MortgagePaymentOrderModel>>

    /**
     * Legacy endpoint for submitting payment
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/outer/mortgage-payments/v1/payment")
    fun submitPaymentLegacy(@Body paymentOrderRequestParams: PaymentOrderRequestParams): Single<ResponseDto<MortgagePaymentOrderModel>>
}
