/*
 * Supplies the ftu-enroll resend-code action. Its key resolves to
 * app|mm|android|action|ftu-enroll|resend-code, and resendCode wraps that key with the caller's
 * context map.
 */
package SelvoFen.analytics;

import java.util.Map;

public class FtuEnrollDeeplink extends TrackableAction {

    public static final String ftuEnroll = "ftu-enroll";
    public static final String ftuEnrollResendCode = "app|mm|android|action|" + ftuEnroll + "|resend-code";

    public FtuEnrollDeeplink(String actionText, Map<String, Object> context) {
        super(actionText, context);
    }

    public static FtuEnrollDeeplink resendCode(Map<String, Object> context) {
        return new FtuEnrollDeeplink(ftuEnrollResendCode, context);
    }

}
