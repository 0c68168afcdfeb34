package com.mitetia.sdk.common.utils;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.mitetia.sdk.common.events.LifecycleEventReceiver;

/** Stand-in for the feedback-survey SDK's dispatcher: registers each receiver for the SDK's lifecycle broadcast, inside the app only. */
public class BroadcastIntentDispatcherImpl implements BroadcastIntentDispatcher {
    private final Application application;

    public BroadcastIntentDispatcherImpl(Application application) {
        this.application = application;
    }

    @Override
    public void registerReceiver(LifecycleEventReceiver receiver) {
        IntentFilter filter = new IntentFilter("com.mitetia.sdk.lifecycleEvent");
        if (Build.VERSION.SDK_INT >= 33) {
            application.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            application.registerReceiver(receiver, filter);
        }
    }
}
