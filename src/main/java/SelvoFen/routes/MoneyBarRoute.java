/*
 * Provides one route, the scheduled-out screen of the "money-bar" section, built through a factory
 * that forwards a caller's map, with login required.
 */
package SelvoFen.routes;

import java.util.Map;

public class MoneyBarRoute extends AbstractAnalyticsPage {
    public static final String ROUTE_SCHEDULED_OUT = "app|mm|android|money-bar|scheduled-out";
    public static final String SECTION = "money-bar";

    public MoneyBarRoute(final String s, final Map<String, Object> map) {
        super(s, map);
    }

    /**
     * The only factory in this class; the public constructor still takes any string.
     */
    public static MoneyBarRoute scheduledOut(final Map<String, Object> map) {
        return new MoneyBarRoute(MoneyBarRoute.ROUTE_SCHEDULED_OUT, map);
    }

    @Override
    public String getFeatureName() {
        return MoneyBarRoute.SECTION;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
