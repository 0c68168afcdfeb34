package SelvoFen.paymenteval;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.mortgage.data.api.v1.paymentevaluation.request.PaymentEvalRequestParams;
import com.sytarix.mbl.android.module.mortgage.data.api.v1.paymentevaluation.response.MortgagePaymentEvalModel;

import io.reactivex.rxjava3.core.Single;

/**
 * Interface for requesting and receiving payment evaluation results.
 */
public interface PaymentEvalApi {

    /**
     * Performs request for payment eval data.
     *
     * @param paymentEvalRequestParams The body for the payment eval request.
     * @return Response model after successful payment eval response.
     */
    @NotNull
    Single<MortgagePaymentEvalModel> requestPaymentEval(@NotNull PaymentEvalRequestParams paymentEvalRequestParams);
}
