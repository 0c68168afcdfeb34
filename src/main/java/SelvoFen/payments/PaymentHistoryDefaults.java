/*
 * Supplies default arguments for CcaPaymentService.getCCAPaymentHistory. Callers pass a bit mask
 * naming which trailing arguments to replace, and the method fills those in before delegating to
 * the service.
 */
package SelvoFen.payments;

import SelvoFen.payments.query.PaymentFilter;
import SelvoFen.payments.query.PaymentSortField;
import SelvoFen.payments.query.SortDirection;

import io.reactivex.rxjava3.core.Single;

public final class PaymentHistoryDefaults {

    static {
        // Reading the companion forces the service interface to initialize.
        CcaPaymentService.Companion companion = CcaPaymentService.Companion;
    }

    /**
     * Bits of i3 pick defaults: 4 sets i to 0, 8 sets i2 to 44, 16 picks MONEY_TRANSFER_DATE_TIME
     * and 32 picks DESC; str and paymentFilter have no default. Example: i3 = 12 keeps the given
     * sort field and direction and calls the service with i = 0 and i2 = 44.
     */
    public static Single getCCAPaymentHistory$default(CcaPaymentService service, String str, PaymentFilter paymentFilter, int i, int i2, PaymentSortField paymentSortField, SortDirection sortDirection, int i3, Object obj) {
        // A non-null obj marks a super call, which this bridge cannot serve, so it throws before
        // touching any argument.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCCAPaymentHistory");
        }
        if ((i3 & 4) != 0) {
            i = 0;
        }
        if ((i3 & 8) != 0) {
            i2 = 44;
        }
        if ((i3 & 16) != 0) {
            paymentSortField = PaymentSortField.MONEY_TRANSFER_DATE_TIME;
        }
        if ((i3 & 32) != 0) {
            sortDirection = SortDirection.DESC;
        }
        return service.getCCAPaymentHistory(str, paymentFilter, i, i2, paymentSortField, sortDirection);
    }
}
