package com.mitetia.sdk.common.events;

/** Stand-in for the feedback-survey SDK's publisher of session lifecycle events. */
public interface EventPublisher {
    void publishEvent(LifecycleEvent event);
}
