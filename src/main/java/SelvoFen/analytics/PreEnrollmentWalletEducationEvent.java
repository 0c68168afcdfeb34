/*
 * Builds pre-enrollment wallet education analytics actions for link taps on three screens. Each
 * screen's action is the shared prefix, then a screen segment, then TAP_LINK. Each factory wraps
 * the caller's data map with the matching name for TrackableAction.
 */
package SelvoFen.analytics;

import java.util.Map;

public class PreEnrollmentWalletEducationEvent extends TrackableAction {
    public static final String SEPARATOR = "|";
    public static final String TAP_LINK = "tap-link";
    public static final String PRE_ENROLLMENT_PREFIX = "wallet-education" + SEPARATOR + "pre-enrollment";
    /**
     * The trailing SEPARATOR lets screen segments be appended directly; for example,
     * SCREEN_2_TAP_LINK is
     * "app|mm|android|action|wallet-education|pre-enrollment|screen-2|tap-link".
     */
    public static final String PRE_ENROLLMENT_ACTION_PREFIX = "app" + SEPARATOR + "mm" + SEPARATOR + "android" + SEPARATOR + "action" + SEPARATOR + PRE_ENROLLMENT_PREFIX + SEPARATOR;
    public static final String SCREEN_1_TAP_LINK = PRE_ENROLLMENT_ACTION_PREFIX + "screen-1" + SEPARATOR + TAP_LINK;
    public static final String SCREEN_2_TAP_LINK = PRE_ENROLLMENT_ACTION_PREFIX + "screen-2" + SEPARATOR + TAP_LINK;
    public static final String SCREEN_3_TAP_LINK = PRE_ENROLLMENT_ACTION_PREFIX + "screen-3" + SEPARATOR + TAP_LINK;

    public PreEnrollmentWalletEducationEvent(final String action, Map<String, Object> data) {
        super(action, data);
    }

    /**
     * The factories are not declared in screen order, so match each method to its constant by
     * name.
     */
    public static PreEnrollmentWalletEducationEvent screen1TapLinkEvent(Map<String, Object> data) {
        return new PreEnrollmentWalletEducationEvent(SCREEN_1_TAP_LINK, data);
    }

    public static PreEnrollmentWalletEducationEvent screen3TapLinkEvent(Map<String, Object> data) {
        return new PreEnrollmentWalletEducationEvent(SCREEN_3_TAP_LINK, data);
    }

    public static PreEnrollmentWalletEducationEvent screen2TapLinkEvent(Map<String, Object> data) {
        return new PreEnrollmentWalletEducationEvent(SCREEN_2_TAP_LINK, data);
    }
}
