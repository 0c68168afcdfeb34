package SelvoFen.routes;

import java.util.Map;

/**
 * URL: app | mm | android | low-cash-mode
 *
 * This class defines the URL for the Low Cash Mode
 */
public class LowCashModeRoute extends AbstractAnalyticsPage {
    /**
     * The segment already includes the home step, so HOME_PATH is the only page this route builds.
     */
    public static final String LOW_CASH_MODE_HOME_SEGMENT = "low-cash-mode|home";
    /*
     * Example of this page:
     * app|mm|android|low-cash-mode|home
     */
    public static final String HOME_PATH = "app|mm|android|" + LOW_CASH_MODE_HOME_SEGMENT;

    public LowCashModeRoute(String destinationPath, Map<String, Object> destinationContext) {
        super(destinationPath, destinationContext);
    }

    /**
     * Builds "app|mm|android|low-cash-mode|home".
     */
    public static LowCashModeRoute home(Map<String, Object> destinationContext) {
        return new LowCashModeRoute(HOME_PATH, destinationContext);
    }

    // The feature name here is the full page path rather than the segment
    @Override
    public String getFeatureName() {
        // Any edit to the root or the segment changes the feature name too.
        return HOME_PATH;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
