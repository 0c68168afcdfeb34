/*
 * Defines the one analytics route of push notifications, whose step is the feature's root path
 * itself, built with the caller's map. The route reports push-notifications and requires login.
 */
package SelvoFen.routes;

import java.util.Map;

public class PushNotificationsRoute extends AbstractAnalyticsPage {
    public static final String PUSH_NOTIFICATIONS = "push-notifications";
    public static final String PUSH_NOTIFICATIONS_PATH = "app|mm|android|push-notifications";

    public PushNotificationsRoute(final String step, final Map<String, Object> parameters) {
        super(step, parameters);
    }

    /**
     * The step is the root path, so no child page of this feature has its own route here.
     */
    public static PushNotificationsRoute ofPushNotifications(final Map<String, Object> parameters) {
        return new PushNotificationsRoute(PUSH_NOTIFICATIONS_PATH, parameters);
    }

    @Override
    public String getFeatureName() {
        return PUSH_NOTIFICATIONS;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
