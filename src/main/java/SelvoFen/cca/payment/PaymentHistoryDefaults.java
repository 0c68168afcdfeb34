/*
 * Calls loadMorePayments while filling in an omitted page size from a bit mask, following the
 * Kotlin default-argument calling convention.
 */
package SelvoFen.cca.payment;

import SelvoFen.payments.query.PaymentFilter;

import io.reactivex.rxjava3.core.Single;

public final class PaymentHistoryDefaults {
    // Uses a page size of 44 when bit 4 of the mask is set.
    public static Single loadMorePaymentsWithDefaults(PaymentHistoryApi paymentHistoryApi, PaymentFilter paymentFilter, int page, int pageSize, int mask, Object marker) {
        // Any non-null marker is rejected before the mask is read.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadMorePayments");
        }
        // Only the bit with value 4 is checked: when it is set, the passed pageSize is replaced by
        // 44, and otherwise the value is used as given. For example, mask 4 with pageSize 10
        // requests 44, and mask 0 with pageSize 10 requests 10.
        if ((mask & 4) != 0) {
            pageSize = 44;
        }
        return paymentHistoryApi.loadMorePayments(paymentFilter, page, pageSize);
    }
}
