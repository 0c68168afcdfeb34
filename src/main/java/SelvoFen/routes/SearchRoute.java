/*
 * Supplies page descriptors for the search flow: the search screen, its results and account
 * selection. Each one pairs a fixed pipe-separated path with a caller-supplied map and requires
 * login.
 */
package SelvoFen.routes;

import java.util.Map;

public class SearchRoute extends AbstractAnalyticsPage {

    public static final String NAME = "search";

    public static final String SEARCH = "app|mm|android|search";

    public static final String SELECT_ACCOUNT = "app|mm|android|search|select-account";

    public static final String RESULTS = "app|mm|android|search|results";

    public SearchRoute(String str, Map<String, Object> map) {
        super(str, map);
    }

    public static SearchRoute searchRoute(Map<String, Object> map) {
        return new SearchRoute(SEARCH, map);
    }

    public static SearchRoute resultsRoute(Map<String, Object> map) {
        return new SearchRoute(RESULTS, map);
    }

    public static SearchRoute selectAccountRoute(Map<String, Object> map) {
        return new SearchRoute(SELECT_ACCOUNT, map);
    }

    /**
     * Returns the NAME constant itself, so the reported feature name and NAME cannot drift apart.
     */
    @Override
    public String getFeatureName() {
        return NAME;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
