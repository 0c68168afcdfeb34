/*
 * Builds the single savings-goals route through a no-argument factory that passes null for the
 * map, reporting "vw|savings|goals" with login required.
 */
package SelvoFen.routes;

import java.util.Map;

public class SavingsGoalsRoute extends AbstractAnalyticsPage {
    public static final String ROUTE_SAVINGS_GOALS = "app|mm|android|vw|savings|goals";
    /**
     * Three segments long, so it shares "vw|savings" with SavingsRulesRoute.SECTION but stays
     * distinct from it.
     */
    public static final String SECTION = "vw|savings|goals";

    public SavingsGoalsRoute(final String s, final Map<String, Object> map) {
        super(s, map);
    }

    public static SavingsGoalsRoute savingsGoals() {
        return new SavingsGoalsRoute(SavingsGoalsRoute.ROUTE_SAVINGS_GOALS, null);
    }

    @Override
    public String getFeatureName() {
        return SavingsGoalsRoute.SECTION;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
