/*
 * Supplies page descriptors for the ucr section. Its screens cover account and reason selection,
 * number confirmation, wait time, upcoming calls, call details, cancellation, completion and
 * failure to submit. Each factory pairs one fixed pipe-separated path with the caller's map. Every
 * instance reports the feature "ucr" and requires login.
 */
package SelvoFen.routes;

import java.util.Map;

public class UcrRoute extends AbstractAnalyticsPage {

    public static final String ACCOUNT_SELECTION = "app|mm|android|ucr|account-selection";

    public static final String CALL_CANCELLED = "app|mm|android|ucr|call-cancelled";

    public static final String CALL_DETAILS = "app|mm|android|ucr|call-details";

    public static final String CONFIRM_NUMBER = "app|mm|android|ucr|confirm-number";

    /**
     * NAME matches both the getFeatureName literal and the section segment of each path. Changing
     * one without the others splits the feature name from its paths.
     */
    public static final String NAME = "ucr";

    public static final String NOT_SURE = "app|mm|android|ucr|not-sure";

    public static final String REASON_SELECTION = "app|mm|android|ucr|reason-selection";

    public static final String REQUEST_COMPLETE = "app|mm|android|ucr|request-complete";

    /**
     * UCR is the section's root path and has no factory of its own here.
     */
    public static final String UCR = "app|mm|android|ucr";

    public static final String UNABLE_TO_SUBMIT = "app|mm|android|ucr|unable-to-submit";

    public static final String UPCOMING_CALLS = "app|mm|android|ucr|upcoming-calls";

    public static final String WAIT_TIME_SCREEN = "app|mm|android|ucr|wait-time-screen";

    /**
     * The path and the map are forwarded as given. A null map from a caller reaches the base
     * constructor as null.
     */
    public UcrRoute(String str, Map<String, Object> map) {
        super(str, map);
    }

    public static UcrRoute accountSelectionRoute(Map<String, Object> map) {
        return new UcrRoute(ACCOUNT_SELECTION, map);
    }

    public static UcrRoute callCancelledRoute(Map<String, Object> map) {
        return new UcrRoute(CALL_CANCELLED, map);
    }

    public static UcrRoute callDetailsRoute(Map<String, Object> map) {
        return new UcrRoute(CALL_DETAILS, map);
    }

    public static UcrRoute confirmNumberRoute(Map<String, Object> map) {
        return new UcrRoute(CONFIRM_NUMBER, map);
    }

    public static UcrRoute notSureRoute(Map<String, Object> map) {
        return new UcrRoute(NOT_SURE, map);
    }

    public static UcrRoute reasonSelectionRoute(Map<String, Object> map) {
        return new UcrRoute(REASON_SELECTION, map);
    }

    public static UcrRoute requestCompleteRoute(Map<String, Object> map) {
        return new UcrRoute(REQUEST_COMPLETE, map);
    }

    public static UcrRoute unableToSubmitRoute(Map<String, Object> map) {
        return new UcrRoute(UNABLE_TO_SUBMIT, map);
    }

    public static UcrRoute upcomingCallsRoute(Map<String, Object> map) {
        return new UcrRoute(UPCOMING_CALLS, map);
    }

    public static UcrRoute waitTimeScreenRoute(Map<String, Object> map) {
        return new UcrRoute(WAIT_TIME_SCREEN, map);
    }

    /**
     * Returns a literal rather than NAME, so renaming NAME alone does not change the reported
     * feature.
     */
    @Override
    public String getFeatureName() {
        return "ucr";
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
