/*
 * Defines one analytics action for a call-support tap from a service unavailable state;
 * callSupportEvent pairs it with the caller's data map for TrackableAction.
 */
package SelvoFen.analytics;

import java.util.Map;

public class ServiceUnavailableCallEvent extends TrackableAction {
    public static final String CALL_SUPPORT = "app|mm|android|action|service-unavailable|call-pnc";

    public ServiceUnavailableCallEvent(final String action, Map<String, Object> data) {
        super(action, data);
    }

    public static ServiceUnavailableCallEvent callSupportEvent(Map<String, Object> data) {
        return new ServiceUnavailableCallEvent(CALL_SUPPORT, data);
    }
}
