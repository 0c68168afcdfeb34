/*
 * Holds the states shared by both history streams. Because it extends both marker interfaces,
 * ErrorState, LoadingState and PaymentsLoaded can be set on either the payments LiveData or the
 * load-state LiveData. ErrorState is a singleton, while LoadingState and PaymentsLoaded are
 * created per use.
 */
package SelvoFen.payments.history;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.yt.PaymentHistoryItemViewData;

import java.util.List;

public interface PaymentsState extends EmptyPaymentsState, HistoryUpdate {
    final class ErrorState implements PaymentsState {
        @NotNull
        public static final ErrorState INSTANCE = new ErrorState();

        private ErrorState() {
        }
    }

    final class LoadingState implements PaymentsState {
        private final boolean loading;

        public LoadingState(boolean loading) {
            this.loading = loading;
        }

        public final boolean isLoading() {
            return this.loading;
        }
    }

    final class PaymentsLoaded implements PaymentsState {
        @NotNull
        private final List<PaymentHistoryItemViewData> payments;

        public PaymentsLoaded(@NotNull List<? extends PaymentHistoryItemViewData> payments) {
            Intrinsics.checkNotNullParameter(payments, "payments");
            // Keeps the caller's list itself without copying, so later changes to that list show
            // through getPayments.
            this.payments = (List<PaymentHistoryItemViewData>) payments;
        }

        @NotNull
        public final List<PaymentHistoryItemViewData> getPayments() {
            return payments;
        }
    }
}
