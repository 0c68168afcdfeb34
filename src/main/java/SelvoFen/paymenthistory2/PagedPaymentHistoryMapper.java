/*
 * Unwraps the data payload from a paged payment-history response. PaymentHistoryServiceImpl's page
 * fetch maps through the shared INSTANCE, so subscribers receive the payload alone.
 */
package SelvoFen.paymenthistory2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSPaymentHistoryResponse;

import io.reactivex.rxjava3.functions.Function;

public final class PagedPaymentHistoryMapper<T, R> implements Function {
    public static final PagedPaymentHistoryMapper INSTANCE = new PagedPaymentHistoryMapper<>();

    @NotNull
    public final ACLSPaymentHistoryResponse unwrapData(@NotNull ResponseDto<ACLSPaymentHistoryResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getData();
    }

    @Override
    public Object apply(Object o) {
        // The raw cast means any input that is not a ResponseDto fails with ClassCastException.
        return unwrapData((ResponseDto) o);
    }
}
