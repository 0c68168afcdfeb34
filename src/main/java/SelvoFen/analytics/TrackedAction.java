/*
 * Declares the name and context-data getters of a tracked action and the shared name prefixes.
 */
package SelvoFen.analytics;

import java.util.Map;

public interface TrackedAction {
    String ACTION_PREFIX = "app|mm|android|action";
    String PRIVATE_BANK_PREFIX = "app|mm|android|private-bank";

    String getTrackActionName();

    Map<String, Object> getActionContextData();
}
