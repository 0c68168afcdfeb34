package com.talratia.tas;

import java.util.Map;

/**
 * Stand-in for the device-risk SDK's TasCallbacks (com.talratia.tas), which no served package gives: the
 * base of its client classes, holding the callbacks handed to the SDK (keyed as the SDK's start takes
 * them) and the logger callback with its context.
 */
public class TasCallbacks {
    private static Map<Integer, Object> callbacks;
    private static LoggerCallbackInterface loggerCallback;
    private static Object loggerContext;

    /** Told of the SDK's exceptions. */
    public interface ExceptionCallbackInterface {
    }

    /** Given the SDK's log lines. */
    public interface LoggerCallbackInterface {
    }

    public static synchronized void setCallbacks(Map<Integer, Object> map) {
        callbacks = map;
    }

    public static synchronized void setLoggerCallback(LoggerCallbackInterface callback, Object context) {
        loggerCallback = callback;
        loggerContext = context;
    }
}
