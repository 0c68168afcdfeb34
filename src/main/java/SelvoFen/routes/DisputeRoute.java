/*
 * Supplies the dispute-section page descriptor for the care-center contact screen. The route is
 * always created with a null map and requires login.
 */
package SelvoFen.routes;

import java.util.Map;

public class DisputeRoute extends AbstractAnalyticsPage {

    public static final String CONTACT_TSYS_CARE_CENTER = "app|mm|android|dispute|contact-tsys-care-center";
    public static final String NAME = "dispute";
    /**
     * SEPARATOR is the same "|" character that joins the segments of DISPUTE and of the contact
     * path.
     */
    public static final String SEPARATOR = "|";

    public static final String DISPUTE = "app|mm|android|dispute";

    public DisputeRoute(String str, Map<String, Object> map) {
        super(str, map);
    }

    public static DisputeRoute contactTsysCareCenterRoute(String str) {
        return new DisputeRoute(CONTACT_TSYS_CARE_CENTER, null);
    }

    @Override
    public String getFeatureName() {
        return "dispute";
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
