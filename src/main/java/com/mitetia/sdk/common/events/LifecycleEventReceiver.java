/*
 * Receives broadcast lifecycle events and turns them back into LifecycleEvent objects. Building an
 * instance registers it with the CoreContext singleton's broadcast intent dispatcher. onReceive
 * keeps only the lifecycle action, rebuilds the event from its EVENT_TYPE extra and passes it to
 * onEventReceived, which here only logs and which subclasses can override.
 */
package com.mitetia.sdk.common.events;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mitetia.sdk.common.CoreContext;
import com.mitetia.sdk.common.Logging;
import com.mitetia.sdk.common.constants.LogTags;

/**
 * A LifecycleEventReceiver is responsible for receiving lifecycle events. A LifecycleEventReceiver
 * will call onEventReceived when an event has been received.
 */
public class LifecycleEventReceiver extends BroadcastReceiver implements LifecycleEventListener {

    public LifecycleEventReceiver() {
        CoreContext coreContext = CoreContext.getInstance();
        // Registration happens in the constructor, so every instance, subclasses included, is
        // listening as soon as it is built.
        coreContext.getBroadcastIntentDispatcher().registerReceiver(this);
    }

    @Override
    public void onEventReceived(LifecycleEvent e) {
        Logging.log(Logging.LogLevel.INFO, LogTags.SDK_COMMON, String.format("Event received: %s",
                                                                             e.getEventType()));
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.getAction().equals("com.mitetia.sdk.lifecycleEvent")) {
            String eventType = intent.getStringExtra("EVENT_TYPE");
            // fromValue maps the EVENT_TYPE extra string back to its enum constant before
            // dispatch.
            onEventReceived(new LifecycleEvent(LifecycleEvent.EventType.fromValue(eventType)));
        }
    }
}
