/*
 * Defines the welcome page route at the root plus "|welcome". It carries the caller's context and
 * does not require login.
 */
package SelvoFen.routes;

import java.util.Map;

public class WelcomeRoute extends AbstractAnalyticsPage
{
    public static final String WELCOME      = "welcome";
    public static final String WELCOME_PATH = ROOT_PATH + "|" + WELCOME;

    public WelcomeRoute(String path,
            Map<String, Object> contextData)
    {
        super(path, contextData);
    }

    public static WelcomeRoute welcome(Map<String, Object> contextData)
    {
        return new WelcomeRoute(WELCOME_PATH, contextData);
    }

    @Override
    public String getFeatureName()
    {
        return WELCOME;
    }

    /**
     * Returns false, so the page can be shown before the user signs in.
     */
    @Override
    public boolean requiresLogin()
    {
        return false;
    }

}
