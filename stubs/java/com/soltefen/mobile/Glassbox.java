// Stand-in for the session-recording SDK's entry point (com.soltefen.mobile.Glassbox): keeps whether a
// recording runs, its session id, the current screen and the views marked sensitive or tracked; it records
// and uploads nothing.
package com.soltefen.mobile;

import SelvoFen.Rj.BaseSessionCallback;

import android.view.View;

import com.soltefen.mobile.exceptions.GlassboxRecordingException;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

public final class Glassbox {
    private static BaseSessionCallback sessionCallback;
    private static StartupSettings settings;
    private static String sessionId;
    private static String currentScreen;
    private static final Set<View> sensitiveViews = Collections.newSetFromMap(new WeakHashMap<>());
    private static final Set<View> trackedViews = Collections.newSetFromMap(new WeakHashMap<>());

    private Glassbox() {
    }

    public static String getVersion() {
        return "stand-in";
    }

    public static synchronized boolean isStarted() {
        return sessionId != null;
    }

    public static synchronized void setSessionCallback(BaseSessionCallback callback) {
        sessionCallback = callback;
    }

    /** Starts a session; a second start while one runs, or settings without a report URL, fail. */
    public static synchronized void start(StartupSettings startupSettings) throws GlassboxRecordingException {
        if (startupSettings == null || startupSettings.getReportUrl() == null || startupSettings.getReportUrl().isEmpty()) {
            throw new GlassboxRecordingException("no report url");
        }
        if (sessionId != null) {
            throw new GlassboxRecordingException("already started");
        }
        settings = startupSettings;
        sessionId = UUID.randomUUID().toString();
        if (sessionCallback != null) {
            sessionCallback.onSessionStarted(sessionId);
        }
    }

    public static synchronized void stop() {
        sessionId = null;
        currentScreen = null;
    }

    public static synchronized void startScreen(String screenName) {
        if (sessionId != null) {
            currentScreen = screenName;
        }
    }

    public static synchronized void endScreen() {
        currentScreen = null;
    }

    public static synchronized String getCurrentScreen() {
        return currentScreen;
    }

    public static void reportCustomEvent(String name, Map<String, Object> properties) {
        // Nothing is sent anywhere.
    }

    public static synchronized void setViewAsSensitive(View view) {
        sensitiveViews.add(view);
    }

    public static synchronized void trackView(View view) {
        trackedViews.add(view);
    }
}
