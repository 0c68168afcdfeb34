/*
 * Builds route objects for account actions, a statement date picker and a statement viewer. Each
 * factory passes one path and the caller's params to AbstractAnalyticsPage. All three report
 * statementsKey as their feature name and require login.
 */
package SelvoFen.routes;

import java.util.Map;

public class StatementsRoute2 extends AbstractAnalyticsPage {

    public static final String statementsKey = "statements";

    /**
     * accountActionsPath sits directly under activity, not under statements, yet its route still
     * reports statements as its feature name.
     */
    public static final String accountActionsPath = "app|mm|android|activity|account-actions";
    public static final String statementsPath = "app|mm|android|activity|statements";
    public static final String viewStatementPath = statementsPath + "|view-statement";
    public static final String selectDatePath = statementsPath + "|select-date";

    public StatementsRoute2(String key, Map<String, Object> params) {
        super(key, params);
    }

    public static StatementsRoute2 accountActions(Map<String, Object> params) {
        return new StatementsRoute2(accountActionsPath, params);
    }

    public static StatementsRoute2 selectDate(Map<String, Object> params) {
        return new StatementsRoute2(selectDatePath, params);
    }

    public static StatementsRoute2 viewStatement(Map<String, Object> params) {
        return new StatementsRoute2(viewStatementPath, params);
    }

    @Override
    public String getFeatureName() {
        return statementsKey;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }

}
