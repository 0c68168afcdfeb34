package com.mitetia.sdk.common.ingestion.model;

import android.util.Log;

/** Stand-in for the feedback-survey SDK's crash event: the throwable's class, message and stack, and whether the SDK caught it. */
public class CrashReport extends Event {

    public CrashReport(Throwable throwable, boolean handled) {
        super("CrashReport");
        attributes.put("fs_exception", throwable.getClass().getName());
        attributes.put("fs_message", String.valueOf(throwable.getMessage()));
        attributes.put("fs_stackTrace", Log.getStackTraceString(throwable));
        attributes.put("fs_handled", handled);
    }
}
