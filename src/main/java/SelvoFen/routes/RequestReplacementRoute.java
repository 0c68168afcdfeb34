/*
 * Defines the analytics routes of the request replacement flow: three sibling steps, cardholders,
 * verify and confirmation, one segment below its root path. Each is built with the caller's map.
 * All report request-replacement and require login.
 */
package SelvoFen.routes;

import java.util.Map;

public class RequestReplacementRoute extends AbstractAnalyticsPage {
    public static final String REQUEST_REPLACEMENT = "request-replacement";
    public static final String REQUEST_REPLACEMENT_PATH = "app|mm|android|request-replacement";
    public static final String CARDHOLDERS = "app|mm|android|request-replacement|cardholders";
    public static final String VERIFY = "app|mm|android|request-replacement|verify";
    public static final String CONFIRMATION = "app|mm|android|request-replacement|confirmation";

    public RequestReplacementRoute(final String step, final Map<String, Object> parameters) {
        super(step, parameters);
    }

    /**
     * The factories only select the step, so the order in which the pages are recorded is decided
     * by the caller, not by this class.
     */
    public static RequestReplacementRoute ofCardholders(final Map<String, Object> parameters) {
        return new RequestReplacementRoute(CARDHOLDERS, parameters);
    }

    public static RequestReplacementRoute ofConfirmation(final Map<String, Object> parameters) {
        return new RequestReplacementRoute(CONFIRMATION, parameters);
    }

    public static RequestReplacementRoute ofVerify(final Map<String, Object> parameters) {
        return new RequestReplacementRoute(VERIFY, parameters);
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }

    @Override
    public String getFeatureName() {
        return REQUEST_REPLACEMENT;
    }
}
