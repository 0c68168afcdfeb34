/*
 * Gives the transaction list and transaction-detail screens their route strings and builds
 * instances through two no-argument factories that pass null for the map. Feature name and login
 * answer match ActivityHubRoute: "vw|activity" and true.
 */
package SelvoFen.routes;

import java.util.Map;

public class ActivityTransactionsRoute extends AbstractAnalyticsPage {
    public static final String ROUTE_ACTIVITY = "app|mm|android|vw|activity";
    public static final String ROUTE_TRANSACTION_DETAILS = "app|mm|android|vw|activity|transaction-details";
    /**
     * Same value as ActivityHubRoute.SECTION, so both classes report one shared feature name.
     */
    public static final String SECTION = "vw|activity";
    public static final String ROUTE_TRANSACTIONS = "app|mm|android|vw|activity|transactions";

    public ActivityTransactionsRoute(final String s, final Map<String, Object> map) {
        super(s, map);
    }

    public static ActivityTransactionsRoute transactions() {
        return new ActivityTransactionsRoute(ActivityTransactionsRoute.ROUTE_TRANSACTIONS, null);
    }

    public static ActivityTransactionsRoute transactionDetails() {
        return new ActivityTransactionsRoute(ActivityTransactionsRoute.ROUTE_TRANSACTION_DETAILS, null);
    }

    @Override
    public String getFeatureName() {
        return ActivityTransactionsRoute.SECTION;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
