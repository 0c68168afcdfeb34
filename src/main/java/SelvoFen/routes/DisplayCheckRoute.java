/*
 * Supplies page descriptors for viewing the front and the back image of a check. Each descriptor
 * pairs a pipe-separated path constant with a caller-supplied map and requires login.
 */
package SelvoFen.routes;

import java.util.Map;

public class DisplayCheckRoute extends AbstractAnalyticsPage {

    /**
     * DISPLAY_CHECK is the parent path of the two views. Factories exist only for the front and
     * back views, so a route on the parent path has to be built with the public constructor.
     */
    public static final String DISPLAY_CHECK = "app|mm|android|display-check";
    public static final String NAME = "display-check";

    public static final String VIEW_CHECK_BACK = "app|mm|android|display-check|view-check-back";

    public static final String VIEW_CHECK_FRONT = "app|mm|android|display-check|view-check-front";

    public DisplayCheckRoute(String str, Map<String, Object> map) {
        super(str, map);
    }

    public static DisplayCheckRoute viewCheckBackRoute(Map<String, Object> map) {
        return new DisplayCheckRoute(VIEW_CHECK_BACK, map);
    }

    public static DisplayCheckRoute viewCheckFrontRoute(Map<String, Object> map) {
        return new DisplayCheckRoute(VIEW_CHECK_FRONT, map);
    }

    @Override
    public String getFeatureName() {
        return "display-check";
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
