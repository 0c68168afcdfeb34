/*
 * Wraps a single bot-manager denial event name, built on TrackedAction.ACTION_PREFIX, with caller
 * context data in a new BotManagerDenialAction through its one static factory.
 */
package SelvoFen.analytics;

import java.util.Map;

public class BotManagerDenialAction extends TrackableAction {
    public static final String AKAMAI_BOTMANAGER_DENIAL = TrackedAction.ACTION_PREFIX + "|akamai-botmanager-denial";

    public BotManagerDenialAction(final String actionName, final Map<String, Object> actionContextData) {
        super(actionName, actionContextData);
    }

    public static BotManagerDenialAction botManagerDenial(final Map<String, Object> actionContextData) {
        return new BotManagerDenialAction(AKAMAI_BOTMANAGER_DENIAL, actionContextData);
    }
}
