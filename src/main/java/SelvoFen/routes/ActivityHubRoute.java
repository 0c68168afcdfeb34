/*
 * Defines six pipe-separated route strings under the "app|mm|android|vw|activity" prefix, plus
 * static factories that wrap them in instances of this class. Each factory fixes the route string.
 * Only main forwards a caller's map; the other four pass null. Every instance reports
 * "vw|activity" as its feature name and answers true to requiresLogin.
 */
package SelvoFen.routes;

import java.util.Map;

public class ActivityHubRoute extends AbstractAnalyticsPage {
    public static final String ROUTE_INTEREST_RATES_NEXT = "app|mm|android|vw|activity|interest-rates-next";
    public static final String ROUTE_MAIN = "app|mm|android|vw|activity|main";
    public static final String ROUTE_TRANSFERS_REMAINING = "app|mm|android|vw|activity|transfers-remaining";
    /**
     * Common prefix of every other route string in this class; the same value appears as
     * ActivityTransactionsRoute.ROUTE_ACTIVITY.
     */
    public static final String ROUTE_ACTIVITY = "app|mm|android|vw|activity";
    public static final String ROUTE_HIGHER_RATE = "app|mm|android|vw|activity|higher-rate";
    public static final String ROUTE_INTEREST_RATES_CURRENT = "app|mm|android|vw|activity|interest-rates-current";
    public static final String SECTION = "vw|activity";

    /**
     * Public, so a caller may pass any route string, not only the constants here.
     */
    public ActivityHubRoute(final String s, final Map<String, Object> map) {
        super(s, map);
    }

    public static ActivityHubRoute higherRate() {
        return new ActivityHubRoute(ActivityHubRoute.ROUTE_HIGHER_RATE, null);
    }

    public static ActivityHubRoute interestRatesCurrent() {
        return new ActivityHubRoute(ActivityHubRoute.ROUTE_INTEREST_RATES_CURRENT, null);
    }

    public static ActivityHubRoute interestRatesNext() {
        return new ActivityHubRoute(ActivityHubRoute.ROUTE_INTEREST_RATES_NEXT, null);
    }

    public static ActivityHubRoute transfersRemaining() {
        return new ActivityHubRoute(ActivityHubRoute.ROUTE_TRANSFERS_REMAINING, null);
    }

    /**
     * The only factory in this class that takes a map; it is handed to the superclass as given,
     * null included.
     */
    public static ActivityHubRoute main(final Map<String, Object> map) {
        return new ActivityHubRoute(ActivityHubRoute.ROUTE_MAIN, map);
    }

    @Override
    public String getFeatureName() {
        return ActivityHubRoute.SECTION;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
