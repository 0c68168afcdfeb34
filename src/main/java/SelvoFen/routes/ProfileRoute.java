/*
 * Defines a single analytics route for the profile control-hub apps-with-access screen. The route
 * carries the caller's context and requires login.
 */
package SelvoFen.routes;

import java.util.Map;

public class ProfileRoute extends AbstractAnalyticsPage
{
    public static final String PROFILE                        = "profile";
    /**
     * The result is "<root>|profile|control-hub|apps-with-access". Only this deepest level gets a
     * constant.
     */
    public static final String CONTROL_HUB_APPS_WITH_ACCESS_PATH =
            ROOT_PATH + "|" + PROFILE + "|" + "control-hub"
                    + "|" + "apps-with-access";


    public ProfileRoute(String path, Map<String, Object> contextData)
    {
        super(path, contextData);
    }

    public static ProfileRoute appsWithAccess(Map<String, Object> contextData)
    {
        return new ProfileRoute(CONTROL_HUB_APPS_WITH_ACCESS_PATH, contextData);
    }

    /**
     * Reports "profile", the top path segment, not "control-hub".
     */
    @Override
    public String getFeatureName()
    {
        return PROFILE;
    }

    @Override
    public boolean requiresLogin()
    {
        return true;
    }

}
