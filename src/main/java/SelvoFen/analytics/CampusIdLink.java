/*
 * Builds the single invalid-id analytics event for linking a campus ID, whose route extends a base
 * route under the cards segment, and passes the caller's parameters through.
 */
package SelvoFen.analytics;

import java.util.Map;

public class CampusIdLink extends TrackableAction {

    public static final String campusIdBaseRoute = "app|mm|android|action|cards|link-campus-id";
    public static final String invalidIdRoute = campusIdBaseRoute + "|invalid-id";

    public CampusIdLink(String route, Map<String, Object> params) {
        super(route, params);
    }

    public static CampusIdLink invalidId(Map<String, Object> params) {
        return new CampusIdLink(invalidIdRoute, params);
    }
}
