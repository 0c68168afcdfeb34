/*
 * Builds route objects for a locator map and its branch and ATM detail pages. The detail factories
 * take only an id and build their params themselves through buildParams. The map factory passes
 * the caller's map through. All pages report locatorKey as their feature name and require login.
 */
package SelvoFen.routes;

import java.util.HashMap;
import java.util.Map;

public class LocatorRoute extends AbstractAnalyticsPage {

    public static final String locatorKey = "locator";

    public static final String separator = "|";

    /**
     * The prefix ends with the separator, so page names are appended directly; mapPath becomes
     * app|mm|android|locator|map.
     */
    public static final String locatorPrefix = "app" + separator + "mm" + separator + "android" + separator + locatorKey + separator;
    public static final String mapPath = locatorPrefix + "map";

    public static final String branchDetailsPath = locatorPrefix + "details" + separator + "branch";
    public static final String atmDetailsPath = locatorPrefix + "details" + separator + "atm";

    /**
     * Each call returns a new HashMap, so a caller that changes one route's params does not affect
     * another. The id is stored as given under v45, and a null id is kept, since HashMap accepts
     * null values.
     */
    public static Map<String, Object> buildParams(String locatorId) {
        Map<String, Object> params = new HashMap<>();
        params.put("v45", locatorId);
        params.put("branch_details", "1");
        return params;
    }

    public LocatorRoute(String key, Map<String, Object> params) {
        super(key, params);
    }

    /**
     * The ATM factory uses the same buildParams as branchDetails, so both detail routes carry
     * identical params and differ only in their final path segment.
     */
    public static LocatorRoute atmDetails(String locatorId) {
        return new LocatorRoute(atmDetailsPath, buildParams(locatorId));
    }

    public static LocatorRoute branchDetails(String locatorId) {
        return new LocatorRoute(branchDetailsPath, buildParams(locatorId));
    }

    public static LocatorRoute map(Map<String, Object> params) {
        return new LocatorRoute(mapPath, params);
    }

    @Override
    public String getFeatureName() {
        return locatorKey;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }

}
