/*
 * Builds the single post-enrollment wallet education analytics action, the make-default tap on the
 * first screen, and wraps the caller's data map for TrackableAction.
 */
package SelvoFen.analytics;

import java.util.Map;

public class PostEnrollmentWalletEducationEvent extends TrackableAction {
    public static final String SEPARATOR = "|";
    public static final String TAP_MAKE_DEFAULT = "tap-make-default";
    public static final String POST_ENROLLMENT_PREFIX = "wallet-education" + SEPARATOR + "post-enrollment";
    /**
     * Ends with SEPARATOR, so parts appended to it need no leading pipe; SCREEN_1_TAP_MAKE_DEFAULT
     * becomes "app|mm|android|action|wallet-education|post-enrollment|screen-1|tap-make-default".
     */
    public static final String POST_ENROLLMENT_ACTION_PREFIX = "app" + SEPARATOR + "mm" + SEPARATOR + "android" + SEPARATOR + "action" + SEPARATOR + POST_ENROLLMENT_PREFIX + SEPARATOR;
    public static final String SCREEN_1_TAP_MAKE_DEFAULT = POST_ENROLLMENT_ACTION_PREFIX + "screen-1" + SEPARATOR + TAP_MAKE_DEFAULT;

    public PostEnrollmentWalletEducationEvent(final String action, Map<String, Object> data) {
        super(action, data);
    }

    public static PostEnrollmentWalletEducationEvent makeDefaultEvent(Map<String, Object> data) {
        return new PostEnrollmentWalletEducationEvent(SCREEN_1_TAP_MAKE_DEFAULT, data);
    }
}
