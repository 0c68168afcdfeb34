/*
 * Unwraps the data payload from a payment evaluation response envelope and serves as the mapping
 * function applied to the network Single.
 */
package SelvoFen.paymenteval;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.mortgage.data.api.v1.paymentevaluation.response.MortgagePaymentEvalModel;

import io.reactivex.rxjava3.functions.Function;

final class PaymentEvalExtractor<T, R> implements Function {
    /**
     * Holds no state, so one shared instance serves every request.
     */
    static final PaymentEvalExtractor INSTANCE = new PaymentEvalExtractor();

    @NotNull
    public final MortgagePaymentEvalModel extractData(@NotNull ResponseDto<MortgagePaymentEvalModel> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getData();
    }

    @Override
    public Object apply(Object response) {
        // The raw Function signature forces this cast; the check in extractData rejects a null
        // response.
        return this.extractData((ResponseDto) response);
    }
}
