/*
 * Defines the analytics routes of the change user ID flow as five step paths one level below
 * app|mm|android|change-user-id. Each path is wrapped with the caller's parameter map by its own
 * factory. Every route reports change-user-id as its feature name and requires login.
 */
package SelvoFen.routes;

import java.util.Map;

public class ChangeUserIdRoute extends AbstractAnalyticsPage {
    public static final String CHANGE_USER_ID = "change-user-id";
    public static final String CHANGE_USER_ID_PATH = "app|mm|android|change-user-id";
    public static final String FORM = "app|mm|android|change-user-id|form";
    public static final String CONFIRMATION = "app|mm|android|change-user-id|confirmation";
    /**
     * Optional and forced are separate steps rather than a parameter, so the variant is recorded
     * in the path itself.
     */
    public static final String OPTIONAL = "app|mm|android|change-user-id|optional";
    public static final String FORCED = "app|mm|android|change-user-id|forced";
    public static final String DATA_WILL_BE_LOST = "app|mm|android|change-user-id|data-will-be-lost";

    public ChangeUserIdRoute(final String step, final Map<String, Object> parameters) {
        super(step, parameters);
    }

    public static ChangeUserIdRoute ofConfirmation(final Map<String, Object> parameters) {
        return new ChangeUserIdRoute(CONFIRMATION, parameters);
    }

    public static ChangeUserIdRoute ofDataWillBeLost(final Map<String, Object> parameters) {
        return new ChangeUserIdRoute(DATA_WILL_BE_LOST, parameters);
    }

    public static ChangeUserIdRoute ofForced(final Map<String, Object> parameters) {
        return new ChangeUserIdRoute(FORCED, parameters);
    }

    public static ChangeUserIdRoute ofForm(final Map<String, Object> parameters) {
        return new ChangeUserIdRoute(FORM, parameters);
    }

    public static ChangeUserIdRoute ofOptional(final Map<String, Object> parameters) {
        return new ChangeUserIdRoute(OPTIONAL, parameters);
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }

    /**
     * A different step path, app|mm|android|profile|control-hub|change-user-id, exists in
     * ProfileRoute2. Routes built here report this feature name, while those report profile.
     */
    @Override
    public String getFeatureName() {
        return CHANGE_USER_ID;
    }
}
