package com.soltefen.mobile;

import SelvoFen.Rj.BaseSessionCallback;

import android.util.Log;
import android.view.View;

import com.soltefen.mobile.common.VisibilityConfig;

import com.soltefen.mobile.core.Recorder;
import com.soltefen.mobile.exceptions.GlassboxRecordingException;
import com.soltefen.mobile.view.tags.CustomViewTagger;
import com.soltefen.mobile.webview.WebViewManager;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for the session-recording SDK's Glassbox entry point (com.soltefen.mobile), which no served
 * package gives. It records nothing off the device: it keeps the recording's state (started, the current
 * screen, the tracked and sensitive views) in memory and writes the screens and events to the log. Its
 * start sets up the recorder's core (core/Recorder), which records the app's touches through the
 * recorder's pipelines while the recording runs.
 */
public final class Glassbox {
    private static final String TAG = "Glassbox";
    private static final String VERSION = "stand-in";

    private static volatile boolean started;
    private static volatile String currentScreen;
    private static volatile StartupSettings settings;
    private static volatile BaseSessionCallback sessionCallback;
    private static final Set<View> sensitiveViews = Collections.newSetFromMap(new WeakHashMap<>());
    private static final CustomViewTagger trackedViews = new CustomViewTagger();
    private static final WebViewManager webViews = new WebViewManager();
    private static volatile Recorder recorder;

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
        if (recorder == null) {
            recorder = new Recorder(startupSettings.getApplicationContext(), startupSettings.isHybridMode(), () -> currentScreen,
                    (view, fallback, checkParents) -> isSensitive(view, checkParents) ? VisibilityConfig.DEFAULT_MASKED
                            : fallback != null ? fallback : new VisibilityFlags(true, false), trackedViews, webViews);
        }
        recorder.setRecording(true);
        started = true;
        Log.i(TAG, "recording started for app " + startupSettings.getAppId());
    }

    public static synchronized void stop() {
        started = false;
        currentScreen = null;
        if (recorder != null) {
            recorder.setRecording(false);
        }
    }

    /** The recorder's core, once the recording has started. */
    public static Recorder getRecorder() {
        return recorder;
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
        trackedViews.tag(view);
        webViews.track(view);
    }

    /** Marked sensitive itself or, when asked, under a parent that is. */
    private static boolean isSensitive(View view, boolean checkParents) {
        synchronized (sensitiveViews) {
            for (Object at = view; at instanceof View; at = checkParents ? ((View) at).getParent() : null) {
                if (sensitiveViews.contains(at)) {
                    return true;
                }
            }
            return false;
        }
    }

    static void onNetworkCall(String path) {
        if (started) {
            Log.d(TAG, "call " + path + (currentScreen != null ? " on " + currentScreen : ""));
        }
    }
}
