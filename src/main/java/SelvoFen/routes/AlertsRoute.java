/*
 * Defines the analytics routes for the alerts and notifications screens. The main page, the edit
 * page and the cards modal each take the caller's context map, and all of them report "alerts" and
 * require login.
 */
package SelvoFen.routes;

import java.util.Map;

public class AlertsRoute extends AbstractAnalyticsPage
{
    public static final String ALERTS          = "alerts";
    /**
     * The path segment is "alerts-and-notifications", not the ALERTS feature name "alerts", so the
     * feature name and the path segment must be changed separately.
     */
    public static final String ALERTS_PATH     = ROOT_PATH + "|" + "alerts-and-notifications";
    /**
     * Both subpages nest under ALERTS_PATH, for example
     * "<root>|alerts-and-notifications|edit-alert".
     */
    public static final String EDIT_ALERT_PATH = ALERTS_PATH + "|" + "edit-alert";
    public static final String CARDS_MODAL_PATH = ALERTS_PATH + "|" + "cards-modal";

    public AlertsRoute(String path, Map<String, Object> contextData)
    {
        super(path, contextData);
    }

    public static AlertsRoute editAlert(Map<String, Object> contextData)
    {
        return new AlertsRoute(EDIT_ALERT_PATH, contextData);
    }

    public static AlertsRoute alertsAndNotifications(Map<String, Object> contextData)
    {
        return new AlertsRoute(ALERTS_PATH, contextData);
    }

    public static AlertsRoute cardsModal(Map<String, Object> contextData)
    {
        return new AlertsRoute(CARDS_MODAL_PATH, contextData);
    }

    @Override
    public String getFeatureName()
    {
        return ALERTS;
    }

    @Override
    public boolean requiresLogin()
    {
        return true;
    }

}
