/*
 * Defines the analytics route of the change due date feature, whose step paths sit under
 * app|mm|android|change-due-date. Each route reports the feature name change-due-date and requires
 * login.
 */
package SelvoFen.routes;

import java.util.Map;

public class ChangeDueDateRoute extends AbstractAnalyticsPage {
    public static final String CHANGE_DUE_DATE = "change-due-date";
    public static final String SEPARATOR = "|";
    public static final String CHANGE_DUE_DATE_PATH = "app|mm|android|change-due-date";
    /**
     * The only step that has a factory here. It sits one segment below the feature path.
     */
    public static final String CONTACT_TSYS_CARE_CENTER = "app|mm|android|change-due-date|contact-tsys-care-center";

    public ChangeDueDateRoute(final String step, final Map<String, Object> parameters) {
        super(step, parameters);
    }

    public static ChangeDueDateRoute ofContactTsysCareCenter(final String lastFour) {
        return new ChangeDueDateRoute(CONTACT_TSYS_CARE_CENTER, null);
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }

    @Override
    public String getFeatureName() {
        return CHANGE_DUE_DATE;
    }
}
