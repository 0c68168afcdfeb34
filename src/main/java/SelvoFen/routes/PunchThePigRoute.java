/*
 * Names the customize screen of the "vw|punch-the-pig" section and builds it with a no-argument
 * factory that passes null for the map; login is required.
 */
package SelvoFen.routes;

import java.util.Map;

public class PunchThePigRoute extends AbstractAnalyticsPage {
    public static final String ROUTE_CUSTOMIZE = "app|mm|android|vw|punch-the-pig|customize";
    /**
     * Root of ROUTE_CUSTOMIZE, one segment shorter.
     */
    public static final String ROUTE_PUNCH_THE_PIG = "app|mm|android|vw|punch-the-pig";
    public static final String SECTION = "vw|punch-the-pig";

    public PunchThePigRoute(final String s, final Map<String, Object> map) {
        super(s, map);
    }

    public static PunchThePigRoute customize() {
        return new PunchThePigRoute(PunchThePigRoute.ROUTE_CUSTOMIZE, null);
    }

    @Override
    public String getFeatureName() {
        return PunchThePigRoute.SECTION;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
