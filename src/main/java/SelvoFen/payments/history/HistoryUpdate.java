/*
 * Marks values sent on the more-payments load stream; ClearPayments is a singleton sent before
 * each page request.
 */
package SelvoFen.payments.history;

import org.jetbrains.annotations.NotNull;

public interface HistoryUpdate {
    final class ClearPayments implements HistoryUpdate {
        @NotNull
        public static final ClearPayments INSTANCE = new ClearPayments();

        private ClearPayments() {
        }
    }
}
