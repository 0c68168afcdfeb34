/*
 * Unwraps the data of a cancel-payment response so that PaymentHistoryRepository can map its
 * Single to a CCACancelPaymentResponse; the shared INSTANCE acts as an RxJava Function, and apply
 * only casts and delegates.
 */
package SelvoFen.cca.payment;

import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.cca.model.history.CCACancelPaymentResponse;

import io.reactivex.rxjava3.functions.Function;

public final class CancelPaymentResponseMapper<T, R> implements Function {
    public static final CancelPaymentResponseMapper INSTANCE = new CancelPaymentResponseMapper<>();

    /**
     * The signature is raw, so the argument is cast to ResponseDto and any other type fails with
     * ClassCastException inside the stream.
     */
    @Override
    public Object apply(Object it) {
        Object r;
        r = this.toCancelResponse((ResponseDto)it);
        return r;
    }

    @Nonnull
    public final CCACancelPaymentResponse toCancelResponse(
        @Nonnull ResponseDto<CCACancelPaymentResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");

        return it.getData();
    }
}
