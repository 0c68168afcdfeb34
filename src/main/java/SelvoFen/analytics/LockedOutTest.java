/*
 * Creates the locked-out-test analytics event, whose route is fixed in the constructor, so callers
 * supply only the parameter map.
 */
package SelvoFen.analytics;

import java.util.Map;

public class LockedOutTest extends TrackableAction {
    public static final String lockedOutTestName = "locked-out-test";

    public LockedOutTest(Map<String, Object> params) {
        super("app|mm|android|action|" + lockedOutTestName, params);
    }

    public static LockedOutTest lockedOutTest(Map<String, Object> params) {
        return new LockedOutTest(params);
    }
}
