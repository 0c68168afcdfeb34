/*
 * Provides mortgage-payment analytics actions through a companion holder written in Java. A single
 * shared Companion instance has one factory per event, and each returns a new
 * MortgagePaymentAction whose name is a full string literal. Only ineligible and
 * serviceUnavailable are also exposed as static methods on the outer class, which forward to
 * COMPANION. The other events are reached as MortgagePaymentAction.COMPANION.method(...).
 */
package SelvoFen.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import kotlin.jvm.JvmStatic;

/**
 * This Class contains all TrackActions for mortgage-payment.
 */
public final class MortgagePaymentAction extends TrackableAction {

    public MortgagePaymentAction(@NonNull String actionName, @Nullable Map<String, ? extends Object> actionContextData) {
        super(actionName, (Map) actionContextData);
    }

    /**
     * Has no fields, so the one instance in COMPANION can serve all callers. Its factories build
     * names from literals rather than ACTION_PREFIX, so a change to that prefix would not reach
     * these names.
     */
    public static final class Companion {
        public @NonNull MortgagePaymentAction disclosures(@NonNull Map<String, ? extends Object> actionContextData) {
            return new MortgagePaymentAction("app|mm|android|action|mortgage-payment|disclosures", actionContextData);
        }

        public @NonNull MortgagePaymentAction doNotDisplay(@NonNull Map<String, ? extends Object> actionContextData) {
            return new MortgagePaymentAction("app|mm|android|action|mortgage-payment|do-not-display", actionContextData);
        }

        public @NonNull MortgagePaymentAction viewDisclosures(@NonNull Map<String, ? extends Object> actionContextData) {
            return new MortgagePaymentAction("app|mm|android|action|mortgage-payment|view-disclosures", actionContextData);
        }

        public @NonNull MortgagePaymentAction duplicatePayment(@NonNull Map<String, ? extends Object> actionContextData) {
            return new MortgagePaymentAction("app|mm|android|action|mortgage-payment|duplicate-payment", actionContextData);
        }

        public @NonNull MortgagePaymentAction duplicatePaymentAdjust(@NonNull Map<String, ? extends Object> actionContextData) {
            return new MortgagePaymentAction("app|mm|android|action|mortgage-payment|duplicate-payment-adjust", actionContextData);
        }

        public @NonNull MortgagePaymentAction duplicatePaymentSubmit(@NonNull Map<String, ? extends Object> actionContextData) {
            return new MortgagePaymentAction("app|mm|android|action|mortgage-payment|duplicate-payment-submit", actionContextData);
        }

        @JvmStatic public @NonNull MortgagePaymentAction ineligible(@Nullable Map<String, ? extends Object> actionContextData) {
            return new MortgagePaymentAction("app|mm|android|action|mortgage-payment|ineligible", actionContextData);
        }

        public @NonNull MortgagePaymentAction savingsFeeWarning(@NonNull Map<String, ? extends Object> actionContextData) {
            return new MortgagePaymentAction("app|mm|android|action|mortgage-payment|savings-fee-warning", actionContextData);
        }

        @JvmStatic public @NonNull MortgagePaymentAction serviceUnavailable(@Nullable Map<String, ? extends Object> actionContextData) {
            return new MortgagePaymentAction("app|mm|android|action|mortgage-payment|service-unavailable", actionContextData);
        }
    }

    /**
     * Created during class initialisation, before any of the static forwarders below can run.
     */
    public static final Companion COMPANION = new Companion();

    /**
     * Forwards to the companion method of the same name; the result is a new instance with the
     * ineligible name.
     */
    @JvmStatic public static @NonNull MortgagePaymentAction ineligible(@Nullable Map<String, ? extends Object> actionContextData) {
        return COMPANION.ineligible(actionContextData);
    }

    @JvmStatic public static @NonNull MortgagePaymentAction serviceUnavailable(@Nullable Map<String, ? extends Object> actionContextData) {
        return COMPANION.serviceUnavailable(actionContextData);
    }

}
