/*
 * Builds destinations under the pipe-delimited activity path. Each one pairs a fixed path string
 * with a caller-supplied context map, which are passed to the superclass. Every instance reports
 * activity as its feature name and requires login.
 */
package SelvoFen.routes;

import java.util.Map;

/**
 * Class for Activity destinations
 */
public class ActivityRoute extends AbstractAnalyticsPage {

    public static final String ACTIVITY_SEGMENT = "activity";

    public static final String ROOT_PATH = "app|mm|android|" + ACTIVITY_SEGMENT;
    /**
     * Resolves to app|mm|android|activity|danger-day.
     */
    public static final String DANGER_DAY_PATH = ROOT_PATH + "|danger-day";

    public ActivityRoute( String path, Map<String, Object> destinationContext) {
        super(path, destinationContext);
    }

    public static ActivityRoute dangerDay(Map<String, Object> destinationContext) { return new ActivityRoute(ActivityRoute.DANGER_DAY_PATH, destinationContext); }

    @Override
    public String getFeatureName() {
        return ACTIVITY_SEGMENT;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
