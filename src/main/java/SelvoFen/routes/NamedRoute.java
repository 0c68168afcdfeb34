/*
 * Covers routes that each form their own feature: locate, help and website. Instead of a fixed
 * feature name, each instance stores the name it was built with, and getFeatureName returns that
 * field. Each factory therefore pairs a feature name with its matching path.
 */
package SelvoFen.routes;

import java.util.Map;

public class NamedRoute extends AbstractAnalyticsPage {
    public static final String LOCATE = "locate";
    public static final String HELP = "help";
    public static final String WEBSITE = "pnc-com";
    public static final String LOCATE_PATH = "app|mm|android|locate";
    public static final String HELP_PATH = "app|mm|android|help";
    public static final String WEBSITE_PATH = "app|mm|android|pnc-com";

    public static final String EMPTY = "";
    /**
     * Set by the constructor and read by getFeatureName. A null name passed to the constructor
     * comes back as the feature name.
     */
    public String name;

    public NamedRoute(final String name, final String step, final Map<String, Object> parameters) {
        super(step, parameters);
        this.name = name;
    }

    public static NamedRoute ofHelp(final Map<String, Object> parameters) {
        return new NamedRoute(HELP, HELP_PATH, parameters);
    }

    public static NamedRoute ofLocate(final Map<String, Object> parameters) {
        return new NamedRoute(LOCATE, LOCATE_PATH, parameters);
    }

    public static NamedRoute ofWebsite(final Map<String, Object> parameters) {
        return new NamedRoute(WEBSITE, WEBSITE_PATH, parameters);
    }

    /**
     * False for all three factories' routes, so none of them reports needing login.
     */
    @Override
    public boolean requiresLogin() {
        return false;
    }

    @Override
    public String getFeatureName() {
        return name;
    }
}
