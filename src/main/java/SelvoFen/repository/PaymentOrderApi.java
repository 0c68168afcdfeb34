/*
 * Declares the contract for submitting a payment order request and getting back a Single that
 * emits one Resource of the payment order model. PaymentOrderRepository implements it.
 */
package SelvoFen.repository;

import org.jetbrains.annotations.NotNull;
import SelvoFen.result2.Resource;

import com.sytarix.mbl.android.module.mortgage.data.api.v1.paymentorder.request.PaymentOrderRequestParams;
import com.sytarix.mbl.android.module.mortgage.data.api.v1.paymentorder.response.MortgagePaymentOrderModel;

import io.reactivex.rxjava3.core.Single;

public interface PaymentOrderApi {
    @NotNull
    Single<Resource<MortgagePaymentOrderModel>> submitPaymentOrder(@NotNull PaymentOrderRequestParams paymentOrderRequestParams);
}
