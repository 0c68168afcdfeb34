/*
 * Names the statement screens (account selection, date selection and statement view) under
 * "documents|statements", each built by a factory that forwards a caller's map. Instances report
 * "statements" without the "documents" parent, and require login.
 */
package SelvoFen.routes;

import java.util.Map;

public class StatementsRoute extends AbstractAnalyticsPage {
    public static final String ROUTE_SELECT_DATE = "app|mm|android|documents|statements|select-date";
    public static final String SECTION = "statements";
    public static final String ROUTE_VIEW_STATEMENT = "app|mm|android|documents|statements|view-statement";
    public static final String ROUTE_SELECT_ACCOUNT = "app|mm|android|documents|statements|select-account";
    /**
     * Root of the three screen routes.
     */
    public static final String ROUTE_STATEMENTS = "app|mm|android|documents|statements";

    public StatementsRoute(final String s, final Map<String, Object> map) {
        super(s, map);
    }

    /**
     * ROUTE_SELECT_ACCOUNT shares its last segment with OnlineDocumentsRoute.ROUTE_SELECT_ACCOUNT;
     * the "statements" segment keeps the two apart.
     */
    public static StatementsRoute selectAccount(final Map<String, Object> map) {
        return new StatementsRoute(StatementsRoute.ROUTE_SELECT_ACCOUNT, map);
    }

    public static StatementsRoute selectDate(final Map<String, Object> map) {
        return new StatementsRoute(StatementsRoute.ROUTE_SELECT_DATE, map);
    }

    public static StatementsRoute viewStatement(final Map<String, Object> map) {
        return new StatementsRoute(StatementsRoute.ROUTE_VIEW_STATEMENT, map);
    }

    @Override
    public String getFeatureName() {
        return StatementsRoute.SECTION;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
