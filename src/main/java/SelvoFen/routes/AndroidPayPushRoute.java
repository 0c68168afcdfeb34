/*
 * Defines one analytics route, the set-as-default-system screen under "android-pay-push". Its
 * factory carries the caller's context, and the route requires login.
 */
package SelvoFen.routes;

import java.util.Map;

public class AndroidPayPushRoute extends AbstractAnalyticsPage
{
    public static final String ANDROID_PAY_PUSH            = "android-pay-push";
    /**
     * The result is "<root>|android-pay-push|set-as-default-system". No constant holds the bare
     * feature path.
     */
    public static final String SET_AS_DEFAULT_SYSTEM_PATH  = ROOT_PATH + "|"
            + ANDROID_PAY_PUSH + "|" + "set-as-default-system";

    public AndroidPayPushRoute(String path, Map<String, Object> contextData)
    {
        super(path, contextData);
    }

    public static AndroidPayPushRoute setAsDefaultSystem(Map<String, Object> contextData)
    {
        return new AndroidPayPushRoute(SET_AS_DEFAULT_SYSTEM_PATH, contextData);
    }

    @Override
    public String getFeatureName()
    {
        return ANDROID_PAY_PUSH;
    }

    @Override
    public boolean requiresLogin()
    {
        return true;
    }

}
