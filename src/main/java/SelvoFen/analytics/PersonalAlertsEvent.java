/*
 * Builds profile alert action names from alertsPrefix and offers factories that wrap them, with
 * the caller's parameters, in a PersonalAlertsEvent. The two change factories pick an ok or a
 * cancel suffix from a boolean.
 */
package SelvoFen.analytics;

import java.util.Map;

@SuppressWarnings("Constant Conditions")
public class PersonalAlertsEvent extends TrackableAction {
    public static final String alertsPrefix = "app|mm|android|action|profile|personal-information|alerts";
    public static final String primaryChangedEvent = alertsPrefix + "|primary_changed";
    public static final String secondaryChangedEvent = alertsPrefix + "|secondary_changed";

    /**
     * These suffixes are appended straight onto the change names with no pipe, joined by the
     * underscore they start with.
     */
    public static final String okSuffix = "_ok";
    public static final String cancelSuffix = "_cancel";

    public static final String customizeEvent = alertsPrefix + "|customize";

    public PersonalAlertsEvent(String event, Map<String, Object> parameters) {
        super(event, parameters);
    }

    public static PersonalAlertsEvent customize(Map<String, Object> parameters) {
        return new PersonalAlertsEvent(customizeEvent, parameters);
    }

    /**
     * With isPositiveResponse true the name is ...|alerts|primary_changed_ok, and with false it is
     * ...|alerts|primary_changed_cancel. secondaryChanged follows the same rule.
     */
    public static PersonalAlertsEvent primaryChanged(final boolean isPositiveResponse, Map<String, Object> parameters) {
        return new PersonalAlertsEvent(primaryChangedEvent + (isPositiveResponse ? okSuffix : cancelSuffix), parameters);
    }

    public static PersonalAlertsEvent secondaryChanged(final boolean isPositiveResponse, Map<String, Object> parameters) {
        return new PersonalAlertsEvent(secondaryChangedEvent + (isPositiveResponse ? okSuffix : cancelSuffix), parameters);
    }
}
