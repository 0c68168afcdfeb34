/*
 * Names the savings-rules list and its create-rule and edit-rule screens, built by no-argument
 * factories that pass null for the map. Instances report "vw|savings|rules" and require login.
 */
package SelvoFen.routes;

import java.util.Map;

public class SavingsRulesRoute extends AbstractAnalyticsPage {
    public static final String ROUTE_CREATE_RULE = "app|mm|android|vw|savings|rules|create-rule";
    public static final String ROUTE_EDIT_RULE = "app|mm|android|vw|savings|rules|edit-rule";
    public static final String SECTION = "vw|savings|rules";
    /**
     * Used directly by savingsRules(), so the list screen's route is the section root, while
     * create and edit each add one segment.
     */
    public static final String ROUTE_SAVINGS_RULES = "app|mm|android|vw|savings|rules";

    public SavingsRulesRoute(final String s, final Map<String, Object> map) {
        super(s, map);
    }

    public static SavingsRulesRoute createRule() {
        return new SavingsRulesRoute(SavingsRulesRoute.ROUTE_CREATE_RULE, null);
    }

    public static SavingsRulesRoute editRule() {
        return new SavingsRulesRoute(SavingsRulesRoute.ROUTE_EDIT_RULE, null);
    }

    public static SavingsRulesRoute savingsRules() {
        return new SavingsRulesRoute(SavingsRulesRoute.ROUTE_SAVINGS_RULES, null);
    }

    @Override
    public String getFeatureName() {
        return SavingsRulesRoute.SECTION;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
