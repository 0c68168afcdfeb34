package com.soltefen.mobile.event.trigger;

import com.soltefen.mobile.event.Events;

/** Stand-in for the session-recording SDK's cause of an event: a touch of the screen, or anything else. */
public enum TriggerMethod {
    Touch, Other;

    public static TriggerMethod of(Events.Type type) {
        return type == Events.Type.Touch ? Touch : Other;
    }
}
