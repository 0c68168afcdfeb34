/*
 * Defines the low-cash-mode icon events for planned and unplanned service outages, both built on
 * iconBaseRoute and created with the caller's parameters.
 */
package SelvoFen.analytics;

import java.util.Map;

public class LowCashIcon extends TrackableAction {
    public static final String iconPrefix = "low-cash-mode|icon";
    public static final String iconBaseRoute = "app|mm|android|action|" + iconPrefix;
    /**
     * Both outage routes share "service-unavailable" and differ only in the trailing "-unplanned"
     * or "-planned" within the same segment.
     */
    public static final String unplannedOutageRoute = iconBaseRoute + "|service-unavailable-unplanned";
    public static final String plannedOutageRoute = iconBaseRoute + "|service-unavailable-planned";

    public LowCashIcon(String route, Map<String, Object> params) {
        super(route, params);
    }

    public static LowCashIcon plannedOutage(Map<String, Object> params) {
        return new LowCashIcon(plannedOutageRoute, params);
    }

    public static LowCashIcon unplannedOutage(Map<String, Object> params) {
        return new LowCashIcon(unplannedOutageRoute, params);
    }
}
