/*
 * Defines the single analytics route of the private bank launch, plus a helper that builds
 * placeholder parameters. defaultParams returns fourteen keys preset to fallback text.
 * ofPrivateBankLaunch does not call it, so a caller that wants those defaults builds them with
 * defaultParams, overwrites whatever values it has, and passes the map in.
 */
package SelvoFen.routes;

import java.util.HashMap;
import java.util.Map;

public class PrivateBankLaunchRoute extends AbstractAnalyticsPage {
    /**
     * Contains a pipe, so the feature name spans two segments, the same ones that end
     * PRIVATE_BANK_LAUNCH_PATH.
     */
    public static final String PRIVATE_BANK_LAUNCH = "private-bank|launch";
    public static final String PRIVATE_BANK_LAUNCH_PATH = "app|mm|android|private-bank|launch";
    public static final String NOT_FOUND = "not found";
    public static final String CPK_NOT_FOUND = "cpk not found";

    public PrivateBankLaunchRoute(final String step, final Map<String, Object> parameters) {
        super(step, parameters);
    }

    /**
     * Builds a new HashMap on each call, so callers can overwrite entries without changing another
     * route's map. cnuk gets CPK_NOT_FOUND and the other thirteen keys get NOT_FOUND.
     */
    public static Map<String, Object> defaultParams() {
        final Map<String, Object> params = new HashMap<>();
        params.put("cnuk", CPK_NOT_FOUND);
        params.put("v28", NOT_FOUND);
        params.put("v60", NOT_FOUND);
        params.put("v80", NOT_FOUND);
        params.put("v81", NOT_FOUND);
        params.put("v82", NOT_FOUND);
        params.put("v83", NOT_FOUND);
        params.put("v84", NOT_FOUND);
        params.put("v85", NOT_FOUND);
        params.put("v86", NOT_FOUND);
        params.put("v87", NOT_FOUND);
        params.put("v88", NOT_FOUND);
        params.put("v89", NOT_FOUND);
        params.put("wyl1", NOT_FOUND);
        return params;
    }

    public static PrivateBankLaunchRoute ofPrivateBankLaunch(final Map<String, Object> parameters) {
        return new PrivateBankLaunchRoute(PRIVATE_BANK_LAUNCH_PATH, parameters);
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }

    @Override
    public String getFeatureName() {
        return PRIVATE_BANK_LAUNCH;
    }
}
