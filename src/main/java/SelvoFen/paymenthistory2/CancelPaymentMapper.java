/*
 * Unwraps the data payload from a cancel-payment response so that an RxJava map step hands callers
 * only the payload. The cancel call in PaymentHistoryServiceImpl uses the shared INSTANCE.
 */
package SelvoFen.paymenthistory2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSCancelPaymentResponse;

import io.reactivex.rxjava3.functions.Function;

public final class CancelPaymentMapper<T, R> implements Function {
    public static final CancelPaymentMapper INSTANCE = new CancelPaymentMapper<>();

    @NotNull
    public final ACLSCancelPaymentResponse unwrapData(@NotNull ResponseDto<ACLSCancelPaymentResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getData();
    }

    @Override
    public Object apply(Object o) {
        // The raw cast means any input that is not a ResponseDto fails with ClassCastException.
        return unwrapData((ResponseDto) o);
    }
}
