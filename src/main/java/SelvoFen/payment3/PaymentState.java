/*
 * Models payment states as marker interfaces and concrete state classes. Each concrete state
 * belongs to one family, PaymentOutcome or PaymentResult, and also implements either PaymentFlag
 * or PaymentMarker, so code can branch on either axis with instanceof. Accepted and Cancelled
 * carry PaymentFlag, while Rejected and Empty carry PaymentMarker. Only PaymentCancelled holds
 * data; the other three have no fields and no equals override.
 */
package SelvoFen.payment3;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.mobileaccept.cancel.PaymentCancelModel;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PaymentState {

    public interface PaymentFlag extends PaymentState {
    }

    public interface PaymentMarker extends PaymentState {
    }

    public interface PaymentOutcome extends PaymentState {

        /**
         * Has no fields and uses identity equality, so comparisons only match the shared instance,
         * not a separately constructed object.
         */
        public static final class PaymentOutcomeAccepted implements PaymentOutcome, PaymentFlag {
            @NotNull
            public static final PaymentOutcomeAccepted instance = new PaymentOutcomeAccepted();
        }

        public static final class PaymentOutcomeRejected implements PaymentOutcome, PaymentMarker {
            @NotNull
            public static final PaymentOutcomeRejected instance = new PaymentOutcomeRejected();
        }
    }

    public interface PaymentResult extends PaymentState {

        public static final class PaymentCancelled implements PaymentResult, PaymentFlag {
            @NotNull
            public final PaymentCancelModel cancelledPayment;

            /**
             * Rejects a null model here, and copy also builds through this constructor, so no
             * instance holds null.
             */
            public PaymentCancelled(@NotNull PaymentCancelModel paymentCancelModel) {
                Intrinsics.checkNotNullParameter(paymentCancelModel, "cancelledPayment");
                this.cancelledPayment = paymentCancelModel;
            }

            /**
             * Mask bit 1 keeps the current model in place of the argument. For example,
             * copy$default(x, null, 1, null) returns a new PaymentCancelled equal to x.
             */
            public static PaymentCancelled copy$default(PaymentCancelled paymentCancelled, PaymentCancelModel paymentCancelModel, int mask, Object marker) {
                if ((mask & 1) != 0) {
                    paymentCancelModel = paymentCancelled.cancelledPayment;
                }
                return paymentCancelled.copy(paymentCancelModel);
            }

            @NotNull
            public final PaymentCancelModel component1() {
                return this.cancelledPayment;
            }

            @NotNull
            public final PaymentCancelled copy(@NotNull PaymentCancelModel paymentCancelModel) {
                Intrinsics.checkNotNullParameter(paymentCancelModel, "cancelledPayment");
                return new PaymentCancelled(paymentCancelModel);
            }

            @Override
            public boolean equals(@Nullable Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof PaymentCancelled)) {
                    return false;
                }
                // Two cancellations are equal exactly when their models are equal, so this depends
                // on PaymentCancelModel's own equals.
                return Intrinsics.areEqual(this.cancelledPayment, ((PaymentCancelled) obj).cancelledPayment);
            }

            /**
             * Returns the same model as component1, under a different name.
             */
            @NotNull
            public final PaymentCancelModel getPayment() {
                return this.cancelledPayment;
            }

            @Override
            public int hashCode() {
                return this.cancelledPayment.hashCode();
            }

            @Override
            @NotNull
            public String toString() {
                return "PaymentCancelled(cancelledPayment=" + this.cancelledPayment + ")";
            }
        }

        /**
         * Like the outcome classes it has no fields, so it relies on identity and on callers using
         * instance.
         */
        public static final class PaymentResultEmpty implements PaymentResult, PaymentMarker {
            @NotNull
            public static final PaymentResultEmpty instance = new PaymentResultEmpty();
        }
    }
}
