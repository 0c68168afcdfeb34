/*
 * Unwraps the data of a payment submission response for CcaPaymentRepository.submitPayment; the
 * shared INSTANCE serves as an RxJava Function in the map step.
 */
package SelvoFen.cca.payment;

import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.cca.model.submission.CCAPaymentSuccessData;

import io.reactivex.rxjava3.functions.Function;

public final class PaymentSuccessMapper<T, R> implements Function {
    public static final PaymentSuccessMapper INSTANCE = new PaymentSuccessMapper<>();

    /**
     * The raw argument is cast to ResponseDto, so any other type fails with ClassCastException
     * inside the stream.
     */
    @Override
    public Object apply(Object response) {
        Object r;
        r = this.toSuccessData((ResponseDto)response);
        return r;
    }

    @Nonnull
    public final CCAPaymentSuccessData toSuccessData(@Nonnull ResponseDto<CCAPaymentSuccessData> response) {
        Intrinsics.checkNotNullParameter(response, "response");

        return response.getData();
    }
}
