/*
 * Supplies the single page descriptor for showing or hiding accounts. Its path sits under the
 * profile section, and the route requires login.
 */
package SelvoFen.routes;

import java.util.Map;

public class DisplayHideAccountsRoute extends AbstractAnalyticsPage {

    public static final String DISPLAY_HIDE_ACCOUNTS = "display-hide-accounts";

    public static final String DISPLAY_HIDE_ACCOUNTS_PATH = "app|mm|android|profile|display-hide-accounts";
    public static final String NAME = "profile";

    public DisplayHideAccountsRoute(String str, Map<String, Object> map) {
        super(str, map);
    }

    public static DisplayHideAccountsRoute displayHideAccountsRoute(Map<String, Object> map) {
        return new DisplayHideAccountsRoute(DISPLAY_HIDE_ACCOUNTS_PATH, map);
    }

    /**
     * Returns "display-hide-accounts" rather than NAME ("profile"), so the reported feature name
     * differs from the section segment in the path.
     */
    @Override
    public String getFeatureName() {
        return DISPLAY_HIDE_ACCOUNTS;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
