package com.mitetia.sdk.common.events;

/** Stand-in for the feedback-survey SDK's base of its event observers. */
public interface EventObserver {
}
