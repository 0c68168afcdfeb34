/*
 * Defines three activity-screen analytics events as pipe-separated routes and creates each one
 * through a static factory that passes the caller's parameter map to TrackableAction unchanged.
 */
package SelvoFen.analytics;

import java.util.Map;

public class ActivityLink extends TrackableAction {

    public static final String viewMoreRoute = "app|mm|android|action|activity|view-more";
    /**
     * This route sits one level deeper than the other two, under the transaction-details segment.
     */
    public static final String zelleSplitRoute = "app|mm|android|action|activity|transaction-details|zelle-split";
    public static final String msTileDisplayRoute = "app|mm|android|action|activity|ms-tile-display";

    public ActivityLink(String route, Map<String, Object> params) {
        super(route, params);
    }

    public static ActivityLink viewMore(Map<String, Object> params) {
        return new ActivityLink(viewMoreRoute, params);
    }

    public static ActivityLink msTileDisplay(Map<String, Object> params) {
        return new ActivityLink(msTileDisplayRoute, params);
    }

    public static ActivityLink zelleSplit(Map<String, Object> params) {
        return new ActivityLink(zelleSplitRoute, params);
    }
}
