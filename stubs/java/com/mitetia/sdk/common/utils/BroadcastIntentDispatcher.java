package com.mitetia.sdk.common.utils;

import com.mitetia.sdk.common.events.LifecycleEventReceiver;

/** Stand-in for the feedback-survey SDK's registration of its lifecycle event receivers with the app. */
public interface BroadcastIntentDispatcher {
    void registerReceiver(LifecycleEventReceiver receiver);
}
