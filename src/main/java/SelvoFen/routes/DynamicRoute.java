package SelvoFen.routes;

import java.util.Map;

/**
 * Builds an analytics path by appending a route name to the root path.
 *    For Example:
 *          'onboarding|splash' becomes: 'app|mm|android|onboarding|splash'.
 */
public class DynamicRoute extends AbstractAnalyticsPage
{
    /**
     * getFeatureName reads this field on every call, so reassigning it changes the feature name
     * but not the path already built.
     */
    public String routeName;

    public static final String PATH_FORMAT = ROOT_PATH + "|%s";

    public DynamicRoute(String path, Map<String, Object> contextData, String routeName)
    {
        super(path, contextData);
        this.routeName = routeName;
    }

    /**
     * Prefixes the route name with the root path and a '|' delimiter.
     *
     * @param routeName route name appended after the root path; no leading delimiter is needed.
     */
    public static DynamicRoute forRoute(String routeName, Map<String, Object> contextData)
    {
        // routeName is a format argument, not part of the format, so a "%" in it is copied
        // unchanged. A null routeName yields "app|mm|android|null".
        String fullPath = String.format(PATH_FORMAT, routeName);
        return new DynamicRoute(fullPath, contextData, routeName);
    }

    @Override
    public String getFeatureName()
    {
        return routeName;
    }

    @Override
    public boolean requiresLogin()
    {
        return true;
    }

}
