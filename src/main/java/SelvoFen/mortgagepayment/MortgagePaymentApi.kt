package SelvoFen.mortgagepayment

import SelvoFen.sM.a
import SelvoFen.sM.o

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
    @o("/gw/api/mbl/mortgage-payments/payment")
    fun submitPayment(@a paymentOrderRequestParams: PaymentOrderRequestParams): Single<ResponseDto<MortgagePaymentOrderModel>>

    /**
     * Legacy endpoint for submitting payment
     */
    @o("/nonxml/mbl/massmarket/api/mbl/outer/mortgage-payments/v1/payment")
    fun submitPaymentLegacy(@a paymentOrderRequestParams: PaymentOrderRequestParams): Single<ResponseDto<MortgagePaymentOrderModel>>
}
