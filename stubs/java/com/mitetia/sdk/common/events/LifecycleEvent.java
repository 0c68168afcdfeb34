package com.mitetia.sdk.common.events;

/** Stand-in for the feedback-survey SDK's session lifecycle event. */
public class LifecycleEvent {

    public enum EventType {
        SESSION_STARTED, SESSION_ENDED;

        /** The type of this name, or null for an unknown one. */
        public static EventType fromValue(String value) {
            for (EventType type : values()) {
                if (type.name().equals(value)) {
                    return type;
                }
            }
            return null;
        }
    }

    private final EventType eventType;

    public LifecycleEvent(EventType eventType) {
        this.eventType = eventType;
    }

    public EventType getEventType() {
        return eventType;
    }
}
