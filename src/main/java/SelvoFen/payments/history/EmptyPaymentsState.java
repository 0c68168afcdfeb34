package SelvoFen.payments.history;

import SelvoFen.gM.l;

public interface EmptyPaymentsState {
    /**
     * The initial load succeeded but returned no items.
     */
    final class NoPayments implements EmptyPaymentsState {
        @l
        public static final NoPayments INSTANCE = new NoPayments();

        private NoPayments() {
        }
    }

    /**
     * The initial load returned at least one item without a transfer date.
     */
    final class UnavailablePayments implements EmptyPaymentsState {
        @l
        public static final UnavailablePayments INSTANCE = new UnavailablePayments();

        private UnavailablePayments() {
        }
    }
}
