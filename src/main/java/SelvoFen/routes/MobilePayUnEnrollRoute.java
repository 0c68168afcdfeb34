/*
 * Defines the analytics routes of the mobile pay un-enroll flow, whose four steps sit one segment
 * below UN_ENROLL_PATH. Each factory wraps one step with the caller's map. Unlike MobilePayRoute,
 * these routes report that login is not required.
 */
package SelvoFen.routes;

import java.util.Map;

public class MobilePayUnEnrollRoute extends AbstractAnalyticsPage {
    /**
     * The feature name itself contains a pipe, so it spans two segments, matching the last two
     * segments of UN_ENROLL_PATH.
     */
    public static final String MOBILE_PAY_UN_ENROLL = "pnc-pay|un-enroll";
    public static final String UN_ENROLL_PATH = "app|mm|android|pnc-pay|un-enroll";
    public static final String UN_ENROLL_PROMPT = "app|mm|android|pnc-pay|un-enroll|prompt";
    /**
     * One and many confirmations are separate steps, so the count is carried by the chosen path
     * rather than by the parameters.
     */
    public static final String UN_ENROLL_CONFIRMATION_MANY = "app|mm|android|pnc-pay|un-enroll|confirmation-many";
    public static final String UN_ENROLL_CONFIRMATION_ONE = "app|mm|android|pnc-pay|un-enroll|confirmation-one";
    public static final String UN_ENROLL_UNABLE_TO_REMOVE = "app|mm|android|pnc-pay|un-enroll|unable-to-remove";

    public MobilePayUnEnrollRoute(final String step, final Map<String, Object> parameters) {
        super(step, parameters);
    }

    public static MobilePayUnEnrollRoute ofConfirmationMany(final Map<String, Object> parameters) {
        return new MobilePayUnEnrollRoute(UN_ENROLL_CONFIRMATION_MANY, parameters);
    }

    public static MobilePayUnEnrollRoute ofConfirmationOne(final Map<String, Object> parameters) {
        return new MobilePayUnEnrollRoute(UN_ENROLL_CONFIRMATION_ONE, parameters);
    }

    public static MobilePayUnEnrollRoute ofUnableToRemove(final Map<String, Object> parameters) {
        return new MobilePayUnEnrollRoute(UN_ENROLL_UNABLE_TO_REMOVE, parameters);
    }

    public static MobilePayUnEnrollRoute ofPrompt(final Map<String, Object> parameters) {
        return new MobilePayUnEnrollRoute(UN_ENROLL_PROMPT, parameters);
    }

    /**
     * Returns false, so none of the four un-enroll steps reports needing login, even though every
     * MobilePayRoute step does.
     */
    @Override
    public boolean requiresLogin() {
        return false;
    }

    @Override
    public String getFeatureName() {
        return MOBILE_PAY_UN_ENROLL;
    }
}
