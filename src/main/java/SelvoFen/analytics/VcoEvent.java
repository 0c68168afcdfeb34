package SelvoFen.analytics;

import java.util.Map;

/**
 * Two fixed vco actions; each factory passes the caller's data map straight to the constructor.
 */
public class VcoEvent extends TrackableAction {
    public static final String EDIT_EMAIL = "app|mm|android|action|vco|edit-email";
    public static final String ENROLL = "app|mm|android|action|vco|enroll";

    public VcoEvent(final String action, Map<String, Object> data) {
        super(action, data);
    }

    public static VcoEvent editEmailEvent(Map<String, Object> data) {
        return new VcoEvent(EDIT_EMAIL, data);
    }

    public static VcoEvent enrollEvent(Map<String, Object> data) {
        return new VcoEvent(ENROLL, data);
    }
}
