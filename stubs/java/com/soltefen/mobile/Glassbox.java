package com.soltefen.mobile;

import SelvoFen.Rj.BaseSessionCallback;

import android.util.Log;
import android.view.View;

import com.soltefen.mobile.exceptions.GlassboxRecordingException;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for the session-recording SDK's Glassbox entry point (com.soltefen.mobile), which no served
 * package gives. It records nothing off the device: it keeps the recording's state (started, the current
 * screen, the tracked and sensitive views) in memory and writes the screens and events to the log.
 */
public final class Glassbox {
    private static final String TAG = "Glassbox";
    private static final String VERSION = "stand-in";

    private static volatile boolean started;
    private static volatile String currentScreen;
    private static volatile StartupSettings settings;
    private static volatile BaseSessionCallback sessionCallback;
    private static final Set<View> sensitiveViews = Collections.newSetFromMap(new WeakHashMap<>());
    private static final Set<View> trackedViews = Collections.newSetFromMap(new WeakHashMap<>());

    private Glassbox() {
    }

    public static String getVersion() {
        return VERSION;
    }

    public static boolean isStarted() {
        return started;
    }

    public static void setSessionCallback(BaseSessionCallback callback) {
        sessionCallback = callback;
    }

    public static synchronized void start(StartupSettings startupSettings) throws GlassboxRecordingException {
        if (startupSettings == null || startupSettings.getReportUrl() == null || startupSettings.getAppId() == null) {
            throw new GlassboxRecordingException("recording needs a report URL and an app id");
        }
        settings = startupSettings;
        started = true;
        Log.i(TAG, "recording started for app " + startupSettings.getAppId());
    }

    public static synchronized void stop() {
        started = false;
        currentScreen = null;
    }

    public static void startScreen(String screenName) {
        if (started) {
            currentScreen = screenName;
            Log.d(TAG, "screen " + screenName);
        }
    }

    public static void endScreen() {
        currentScreen = null;
    }

    public static void reportCustomEvent(String name, Map<String, ?> properties) {
        if (started) {
            Log.d(TAG, "event " + name + " " + properties);
        }
    }

    public static void setViewAsSensitive(View view) {
        synchronized (sensitiveViews) {
            sensitiveViews.add(view);
        }
    }

    public static void trackView(View view) {
        synchronized (trackedViews) {
            trackedViews.add(view);
        }
    }

    static void onNetworkCall(String path) {
        if (started) {
            Log.d(TAG, "call " + path + (currentScreen != null ? " on " + currentScreen : ""));
        }
    }
}
