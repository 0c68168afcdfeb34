package SelvoFen.aclsHistory;

import SelvoFen.gM.l;

/**
 * Values for paymentsState; Empty marks an empty first page.
 */
public interface PaymentsResult {

    public static final class Empty implements PaymentsResult {
        @l
        public static final Empty EMPTY = new Empty();
    }
}
