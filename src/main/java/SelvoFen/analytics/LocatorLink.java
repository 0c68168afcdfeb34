/*
 * Defines the locator analytics events. The current-location, filters and search events build
 * their parameters from an account type through searchParams. The directions, hours and
 * retrieve-error events take a parameter map from the caller.
 */
package SelvoFen.analytics;

import java.util.HashMap;
import java.util.Map;

public class LocatorLink extends TrackableAction {
    public static final String locatorName = "locator";
    public static final String separator = "|";

    /**
     * The separator sits at both ends, giving "app|mm|android|action|locator|", so each route name
     * is appended without a leading pipe, as in "app|mm|android|action|locator|search".
     */
    public static final String locatorPrefix = "app|mm|android|action" + separator + locatorName + separator;
    public static final String currentLocationRoute = locatorPrefix + "current-location";
    public static final String filtersRoute = locatorPrefix + "filters";
    public static final String searchRoute = locatorPrefix + "search";
    public static final String retrieveErrorRoute = locatorPrefix + "retrieve-error";
    public static final String hoursRoute = locatorPrefix + "hours";
    public static final String directionsRoute = locatorPrefix + "directions";

    public LocatorLink(String route, Map<String, Object> params) {
        super(route, params);
    }

    // Parameters attached to every branch search event
    public static Map<String, Object> searchParams(String accountType) {
        // A new map is made on every call, so one caller can change its event's parameters without
        // affecting another's. HashMap also accepts a null accountType and stores it as the v37
        // value.
        Map<String, Object> params = new HashMap<>();
        params.put("v37", accountType);
        params.put("branch_search", "1");
        return params;
    }

    public static LocatorLink currentLocation(String accountType) {
        return new LocatorLink(currentLocationRoute, searchParams(accountType));
    }

    public static LocatorLink directions(Map<String, Object> params) {
        return new LocatorLink(directionsRoute, params);
    }

    public static LocatorLink filters(String accountType) {
        return new LocatorLink(filtersRoute, searchParams(accountType));
    }

    public static LocatorLink hours(Map<String, Object> params) {
        return new LocatorLink(hoursRoute, params);
    }

    public static LocatorLink search(String accountType) {
        return new LocatorLink(searchRoute, searchParams(accountType));
    }

    public static LocatorLink retrieveError(Map<String, Object> params) {
        return new LocatorLink(retrieveErrorRoute, params);
    }
}
