/*
 * Provides the search results route under "vw|search" through a no-argument factory that passes
 * null for the map, with login required.
 */
package SelvoFen.routes;

import java.util.Map;

public class SearchResultsRoute extends AbstractAnalyticsPage {
    /**
     * Root of ROUTE_SEARCH_RESULTS; SECTION matches its part after "app|mm|android|".
     */
    public static final String ROUTE_SEARCH = "app|mm|android|vw|search";
    public static final String ROUTE_SEARCH_RESULTS = "app|mm|android|vw|search|results";
    public static final String SECTION = "vw|search";

    public SearchResultsRoute(final String s, final Map<String, Object> map) {
        super(s, map);
    }

    public static SearchResultsRoute results() {
        return new SearchResultsRoute(SearchResultsRoute.ROUTE_SEARCH_RESULTS, null);
    }

    @Override
    public String getFeatureName() {
        return SearchResultsRoute.SECTION;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
