/*
 * Builds route objects for an error-details screen and a service-unavailable screen, each
 * forwarding a caller's map, and reports "error" as the feature with login required.
 */
package SelvoFen.routes;

import java.util.Map;

public class ErrorRoute extends AbstractAnalyticsPage {
    public static final String ROUTE_ERROR_DETAILS = "app|mm|android|error|details";
    public static final String SECTION = "error";
    public static final String ROUTE_ERROR = "app|mm|android|error";
    /**
     * Sits directly under "app|mm|android" without the "error" segment, yet instances built from
     * it still report "error" as their feature name.
     */
    public static final String ROUTE_SERVICE_UNAVAILABLE = "app|mm|android|service-unavailable";

    public ErrorRoute(final String s, final Map<String, Object> map) {
        super(s, map);
    }

    public static ErrorRoute details(final Map<String, Object> map) {
        return new ErrorRoute(ErrorRoute.ROUTE_ERROR_DETAILS, map);
    }

    public static ErrorRoute serviceUnavailable(final Map<String, Object> map) {
        return new ErrorRoute(ErrorRoute.ROUTE_SERVICE_UNAVAILABLE, map);
    }

    @Override
    public String getFeatureName() {
        return ErrorRoute.SECTION;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
