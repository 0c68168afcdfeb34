/*
 * Builds error action names by joining basePrefix with a fixed suffix. Each name has one factory
 * that wraps it, with the caller's parameters, in an ErrorEvent.
 */
package SelvoFen.analytics;

import java.util.Map;

@SuppressWarnings("Constant Conditions")
public class ErrorEvent extends TrackableAction {
    public static final String basePrefix = "app|mm|android|action|bbva";

    /**
     * Each name is a compile-time concatenation: basePrefix plus |error-no-accounts-found gives
     * app|mm|android|action|bbva|error-no-accounts-found. Changing basePrefix changes all three
     * names.
     */
    public static final String alreadyHasPncCredentialsEvent = basePrefix + "|error-already-has-pnc-credentials";
    public static final String noAccountsFoundEvent = basePrefix + "|error-no-accounts-found";
    public static final String delegateLoginAttemptEvent = basePrefix + "|error-delegate-login-attempt";

    public ErrorEvent(String event, Map<String, Object> parameters) {
        super(event, parameters);
    }

    public static ErrorEvent alreadyHasPncCredentials(Map<String, Object> parameters) {
        return new ErrorEvent(alreadyHasPncCredentialsEvent, parameters);
    }

    public static ErrorEvent delegateLoginAttempt(Map<String, Object> parameters) {
        return new ErrorEvent(delegateLoginAttemptEvent, parameters);
    }

    public static ErrorEvent noAccountsFound(Map<String, Object> parameters) {
        return new ErrorEvent(noAccountsFoundEvent, parameters);
    }
}
