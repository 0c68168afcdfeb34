/*
 * Static helpers for the payment-history service. One looks up the API client, and one turns a
 * call with an optional page size into a plain fetchPaymentHistoryPage call.
 */
package SelvoFen.paymenthistory2;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;

import SelvoFen.api2.ApiClient;

import com.sytarix.mbl.android.module.acls.data.api.payment.ACLSPaymentHistoryApi;
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSPaymentHistoryStatus;

import io.reactivex.rxjava3.core.Single;

public final class PaymentHistoryKt {
    @NonNull
    @NotNull
    public static ACLSPaymentHistoryApi provideApi(PaymentHistoryService service) {
        // Each call asks the shared ApiClient again and checks the result for null before casting
        // it to the history API type.
        Object o = ApiClient.getInstance().api(ACLSPaymentHistoryApi.class);
        Intrinsics.checkNotNullExpressionValue(o, "api(...)");
        return (ACLSPaymentHistoryApi) o;
    }

    // Default-argument bridge: when bit 4 of the mask is set, the page size falls back to 44.
    public static Single loadMorePayments(PaymentHistoryService service, ACLSPaymentHistoryStatus status, int start, int count, int defaultsMask, Object o) {
        // A non-null trailing argument marks a super call, and this bridge refuses those outright.
        if (o != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadMorePayments");
        }
        // The start value passes through unchanged: mask 4 with count 10 requests 44 items, while
        // mask 0 with count 10 requests 10.
        return service.fetchPaymentHistoryPage(status, start, (defaultsMask & 4) != 0 ? 44 : count);
    }
}
