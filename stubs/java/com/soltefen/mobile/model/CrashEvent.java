package com.soltefen.mobile.model;

import com.soltefen.mobile.handlers.CrashHandler;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the session-recording SDK's crash report: the crash, the app's threads and named attributes. */
public class CrashEvent {

    public final String className;
    public final String message;
    public final String stackTrace;
    public final String threadName;
    public final Collection<CrashHandler.ThreadInfo> threads;
    public final Object deviceInfo;
    public final long timestamp;
    public final Object appInfo;
    public final Map<String, String> attributes = new HashMap<>();

    public CrashEvent(String className, String message, String stackTrace, String threadName,
            Collection<CrashHandler.ThreadInfo> threads, Object deviceInfo, long timestamp, Object appInfo) {
        this.className = className;
        this.message = message;
        this.stackTrace = stackTrace;
        this.threadName = threadName;
        this.threads = threads;
        this.deviceInfo = deviceInfo;
        this.timestamp = timestamp;
        this.appInfo = appInfo;
    }

    public void putAttribute(String name, String value) {
        attributes.put(name, value);
    }
}
