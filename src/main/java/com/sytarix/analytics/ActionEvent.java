package com.sytarix.analytics;

import SelvoFen.analytics.TrackedAction;
import java.util.Map;

/**
 * An action that a caller holds under its own event type: it reports the action it was made from.
 */
public abstract class ActionEvent implements TrackedAction {

    private final TrackedAction action;

    protected ActionEvent(TrackedAction action) {
        this.action = action;
    }

    @Override
    public String getTrackActionName() {
        return action.getTrackActionName();
    }

    @Override
    public Map<String, Object> getActionContextData() {
        return action.getActionContextData();
    }
}
