/*
 * Defines the three load states, Failure, Loaded and Progress. They implement both PaymentsResult
 * and PaymentEvent, so the same classes can be set on the initial-load stream and on the load-more
 * stream.
 */
package SelvoFen.aclsHistory;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.aclspayment3.AclsPaymentHistoryPaymentsViewData;

import java.util.List;

public interface PaymentsState extends PaymentsResult, PaymentEvent {

    public static final class Failure implements PaymentsState {
        /**
         * Set by the view model to true once a load has failed more than twice.
         */
        public final boolean showError;

        public Failure(boolean showError) {
            this.showError = showError;
        }

        public final boolean getShowError() {
            return this.showError;
        }
    }

    public static final class Loaded implements PaymentsState {
        @NotNull
        public final List<AclsPaymentHistoryPaymentsViewData> payments;

        public Loaded(@NotNull List<? extends AclsPaymentHistoryPaymentsViewData> list) {
            Intrinsics.checkNotNullParameter(list, "payments");
            // The list is cast, not copied, so this field refers to the very list passed in.
            this.payments = (List<AclsPaymentHistoryPaymentsViewData>) list;
        }

        @NotNull
        public final List<AclsPaymentHistoryPaymentsViewData> getPayments() {
            return this.payments;
        }
    }

    public static final class Progress implements PaymentsState {
        /**
         * true while a request is running; false is posted when it finishes, which also clears the
         * load-more guard.
         */
        public final boolean inProgress;

        public Progress(boolean inProgress) {
            this.inProgress = inProgress;
        }

        public final boolean getInProgress() {
            return this.inProgress;
        }
    }
}
