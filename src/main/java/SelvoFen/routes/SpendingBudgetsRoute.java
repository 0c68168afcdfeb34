/*
 * Names spending-budget screens, partly as fixed constants and partly by appending a caller's
 * segment to the section root. Every factory passes null for the map, and instances report
 * "vw|spending-budgets" and require login.
 */
package SelvoFen.routes;

import java.util.Map;

public class SpendingBudgetsRoute extends AbstractAnalyticsPage {
    public static final String ROUTE_SPENDING_BUDGETS = "app|mm|android|vw|spending-budgets";
    /**
     * Nested two levels below the root, under create-budget, as is ROUTE_WORKSHEET.
     */
    public static final String ROUTE_SELECT_BUDGET = "app|mm|android|vw|spending-budgets|create-budget|select-budget";
    public static final String ROUTE_CREATE_BUDGET = "app|mm|android|vw|spending-budgets|create-budget";
    public static final String SECTION = "vw|spending-budgets";
    public static final String ROUTE_MONTHLY = "app|mm|android|vw|spending-budgets|monthly";
    /**
     * A lone "%s" pattern; formatting one value with it yields that value unchanged.
     */
    public static final String SEGMENT_FORMAT = "%s";
    public static final String ROUTE_TOP_CATEGORIES = "app|mm|android|vw|spending-budgets|top-categories";
    public static final String PAGE_FORMAT = "%s";
    public static final String ROUTE_WORKSHEET = "app|mm|android|vw|spending-budgets|create-budget|worksheet";

    public SpendingBudgetsRoute(final String s, final Map<String, Object> map) {
        super(s, map);
    }

    public static SpendingBudgetsRoute topCategories() {
        return new SpendingBudgetsRoute(SpendingBudgetsRoute.ROUTE_TOP_CATEGORIES, null);
    }

    /**
     * Joins the root and s with "|", so forPage("monthly") gives the same string as ROUTE_MONTHLY.
     * A null s becomes the text "null" through string concatenation, and an s that contains "|"
     * adds more than one segment.
     */
    public static SpendingBudgetsRoute forPage(final String s) {
        return new SpendingBudgetsRoute(SpendingBudgetsRoute.ROUTE_SPENDING_BUDGETS + "|" + s, null);
    }

    public static SpendingBudgetsRoute selectBudget() {
        return new SpendingBudgetsRoute(SpendingBudgetsRoute.ROUTE_SELECT_BUDGET, null);
    }

    public static SpendingBudgetsRoute worksheet() {
        return new SpendingBudgetsRoute(SpendingBudgetsRoute.ROUTE_WORKSHEET, null);
    }

    /**
     * Builds exactly the same string as forPage does for the same argument.
     */
    public static SpendingBudgetsRoute forSegment(final String s) {
        return new SpendingBudgetsRoute(SpendingBudgetsRoute.ROUTE_SPENDING_BUDGETS + "|" + s, null);
    }

    public static SpendingBudgetsRoute monthly() {
        return new SpendingBudgetsRoute(SpendingBudgetsRoute.ROUTE_MONTHLY, null);
    }

    /**
     * Adds s and then a fixed "transactions" segment, so transactionsFor("dining") gives
     * "app|mm|android|vw|spending-budgets|dining|transactions".
     */
    public static SpendingBudgetsRoute transactionsFor(final String s) {
        return new SpendingBudgetsRoute(SpendingBudgetsRoute.ROUTE_SPENDING_BUDGETS + "|" + s + "|transactions", null);
    }

    @Override
    public String getFeatureName() {
        return SpendingBudgetsRoute.SECTION;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
