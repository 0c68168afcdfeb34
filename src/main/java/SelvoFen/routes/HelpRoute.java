/*
 * Provides a single help destination at app|mm|android|help, built through the help factory with
 * the caller's context map. Instances report help as the feature name and require login.
 */
package SelvoFen.routes;

import java.util.Map;

/**
 *
 * Url: app | mm | android | help
 *
 * This class defines the URL
 */
public class HelpRoute extends AbstractAnalyticsPage {

    public static final String HELP_SEGMENT = "help";
    /*
     * Example of this page:
     * app|mm|android|help
     */
    public static final String ROOT_PATH = "app|mm|android|" + HELP_SEGMENT;


    public HelpRoute(String destinationPath, Map<String, Object> destinationContext) {
        super(destinationPath, destinationContext);
    }

    /**
     * Uses ROOT_PATH itself, with no step suffix appended.
     */
    public static HelpRoute help(Map<String, Object> destinationContext) {
        return new HelpRoute(HelpRoute.ROOT_PATH, destinationContext);
    }

    @Override
    public String getFeatureName() {
        return HELP_SEGMENT;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
