/*
 * Defines two credit-card payment disclosure event names and factories that pair each name with a
 * caller-supplied data map for the TrackableAction base.
 */
package SelvoFen.analytics;

import java.util.Map;

public class CcPaymentEvent extends TrackableAction {

    public static final String CC_PAYMENT = "cc-payment";
    public static final String CC_PAYMENT_ACTION = "app|mm|android|action|cc-payment";
    /**
     * Both disclosure names extend CC_PAYMENT_ACTION, for example
     * "app|mm|android|action|cc-payment|disclosure-otp".
     */
    public static final String RECURRING_DISCLOSURE = CC_PAYMENT_ACTION + "|disclosure-recurring";
    public static final String OTP_DISCLOSURE = CC_PAYMENT_ACTION + "|disclosure-otp";

    public CcPaymentEvent(String name, Map<String, Object> data) {
        super(name, data);
    }

    public static CcPaymentEvent recurringDisclosure(Map<String, Object> data) {
        return new CcPaymentEvent(RECURRING_DISCLOSURE, data);
    }

    public static CcPaymentEvent otpDisclosure(Map<String, Object> data) {
        return new CcPaymentEvent(OTP_DISCLOSURE, data);
    }
}
