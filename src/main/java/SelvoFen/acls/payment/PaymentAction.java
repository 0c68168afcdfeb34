/*
 * Declares a payment-action marker type with an abstract base and one shared DefaultPaymentAction,
 * reachable through INSTANCE.
 */
package SelvoFen.acls.payment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public interface PaymentAction {
    abstract class PaymentActionBase implements PaymentAction {
        public PaymentActionBase() {
        }

        /**
         * The marker argument is ignored and the call just chains to the no-argument constructor,
         * so null is an accepted value.
         */
        public PaymentActionBase(DefaultConstructorMarker marker) {
            this();
        }

        public static final class DefaultPaymentAction extends PaymentActionBase {
            @NotNull
            public static final PaymentAction.PaymentActionBase.DefaultPaymentAction INSTANCE = new PaymentAction.PaymentActionBase.DefaultPaymentAction();

            public DefaultPaymentAction() {
                super(null);
            }
        }
    }
}
