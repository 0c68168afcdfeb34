/*
 * Marks the values the payments LiveData can hold. NoPayments and UnavailablePayments are
 * singletons; the PaymentsState variants also implement this, so one stream carries both kinds.
 */
package SelvoFen.payments.history;

import org.jetbrains.annotations.NotNull;

public interface EmptyPaymentsState {
    final class NoPayments implements EmptyPaymentsState {
        @NotNull
        public static final NoPayments INSTANCE = new NoPayments();

        private NoPayments() {
        }
    }

    final class UnavailablePayments implements EmptyPaymentsState {
        @NotNull
        public static final UnavailablePayments INSTANCE = new UnavailablePayments();

        private UnavailablePayments() {
        }
    }
}
