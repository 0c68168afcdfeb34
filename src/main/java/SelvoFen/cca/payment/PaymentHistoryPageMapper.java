/*
 * Unwraps the data of a payment history page response; PaymentHistoryRepository.loadMorePayments
 * maps with INSTANCE, and apply casts its argument to ResponseDto before delegating.
 */
package SelvoFen.cca.payment;

import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.cca.model.history.CCAPaymentHistoryResponse;

import io.reactivex.rxjava3.functions.Function;

public final class PaymentHistoryPageMapper<T, R> implements Function {
    public static final PaymentHistoryPageMapper INSTANCE = new PaymentHistoryPageMapper<>();

    @Override
    public Object apply(Object it) {
        Object r;
        r = this.toHistoryResponse((ResponseDto)it);
        return r;
    }

    @Nonnull
    public final CCAPaymentHistoryResponse toHistoryResponse(
        @Nonnull ResponseDto<CCAPaymentHistoryResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // Returns the wrapped data as it is, with no check of its contents.
        return it.getData();
    }
}
