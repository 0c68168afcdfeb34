package com.mitetia.sdk.common.events;

/** Stand-in for the feedback-survey SDK's listener of session lifecycle events. */
public interface LifecycleEventListener {
    void onEventReceived(LifecycleEvent event);
}
