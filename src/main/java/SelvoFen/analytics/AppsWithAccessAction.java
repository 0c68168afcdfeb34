/*
 * Defines the revoke-flow analytics events, with three factories that each wrap one full event
 * name and the caller's context map in a new action.
 */
package SelvoFen.analytics;

import java.util.Map;

public class AppsWithAccessAction extends TrackableAction {
    /**
     * Starts with the separator and lacks the leading app segments, so unlike the other three it
     * is a path fragment rather than a full event name.
     */
    public static final String APPS_WITH_ACCESS = "|profile|control-hub|apps-with-access";
    public static final String REVOKE = "app|mm|android|action|profile|control-hub|apps-with-access|revoke";
    public static final String REVOKE_CONFIRMED = "app|mm|android|action|profile|control-hub|apps-with-access|revoke-confirmed";
    public static final String UNABLE_TO_REVOKE = "app|mm|android|action|profile|control-hub|apps-with-access|unable-to-revoke";

    public AppsWithAccessAction(String str, Map<String, Object> map) {
        super(str, map);
    }

    public static AppsWithAccessAction revokeConfirmed(Map<String, Object> map) {
        return new AppsWithAccessAction(REVOKE_CONFIRMED, map);
    }

    public static AppsWithAccessAction revoke(Map<String, Object> map) {
        return new AppsWithAccessAction(REVOKE, map);
    }

    public static AppsWithAccessAction unableToRevoke(Map<String, Object> map) {
        return new AppsWithAccessAction(UNABLE_TO_REVOKE, map);
    }
}
