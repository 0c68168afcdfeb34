package com.mitetia.sdk.common.events;

import android.content.Intent;

import com.mitetia.sdk.common.CoreContext;

/**
 * Stand-in for the feedback-survey SDK's lifecycle event publisher: broadcasts the event inside the app (action
 * com.mitetia.sdk.lifecycleEvent, its type in EVENT_TYPE), where LifecycleEventReceivers take it.
 */
public class DefaultEventPublisher implements EventPublisher {
    @Override
    public void publishEvent(LifecycleEvent event) {
        android.content.Context context = CoreContext.getInstance().getApplication();
        context.sendBroadcast(new Intent("com.mitetia.sdk.lifecycleEvent")
                .setPackage(context.getPackageName())
                .putExtra("EVENT_TYPE", event.getEventType().name()));
    }
}
