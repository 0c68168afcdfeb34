package SelvoFen.aclsHistory;

import SelvoFen.gM.l;

/**
 * Values for loadMoreState; the PaymentsState types also implement it.
 */
public interface PaymentEvent {

    public static final class Loading implements PaymentEvent {
        @l
        public static final Loading LOADING = new Loading();
    }
}
