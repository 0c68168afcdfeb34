/*
 * Builds analytics actions for activity screens. Each factory wraps the caller's data map in an
 * ActivityEvent and passes it to TrackableAction under one of three pipe-joined action paths
 * beneath ACTIVITY_ACTION.
 */
package SelvoFen.analytics;

import java.util.Map;

public class ActivityEvent extends TrackableAction {
    public static final String ACTIVITY = "activity";
    public static final String ACTIVITY_ACTION = "app|mm|android|action|" + ACTIVITY;
    public static final String VW_FEATURES = ACTIVITY_ACTION + "|vw-features";
    public static final String DANGER_DAYS = ACTIVITY_ACTION + "|danger-days";
    /**
     * Sits one level below DANGER_DAYS, giving
     * "app|mm|android|action|activity|danger-days|overdraft-policy".
     */
    public static final String OVERDRAFT_POLICY = DANGER_DAYS + "|overdraft-policy";
    
    public ActivityEvent(final String action, Map<String, Object> data) {
        super(action, data);
    }

    public static ActivityEvent dangerDaysEvent(Map<String, Object> data) {
        return new ActivityEvent(DANGER_DAYS, data);
    }

    public static ActivityEvent overdraftPolicyEvent(Map<String, Object> data) {
        return new ActivityEvent(OVERDRAFT_POLICY, data);
    }

    public static ActivityEvent vwFeaturesEvent(Map<String, Object> data) {
        return new ActivityEvent(VW_FEATURES, data);
    }
}
