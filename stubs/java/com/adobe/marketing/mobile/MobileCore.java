/*
 * Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile), which the
 * registry here does not serve. Only the members the app calls, under the shortened names it calls
 * them by; no data leaves the device: what the app tracks is kept in memory.
 */
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MobileCore {
    /** One tracked state or action, as the app handed it over. */
    static final class Hit {
        final boolean action;
        final String name;
        final Map<String, String> contextData;

        Hit(boolean action, String name, Map<String, String> contextData) {
            this.action = action;
            this.name = name;
            this.contextData = contextData == null ? Collections.emptyMap() : new HashMap<>(contextData);
        }
    }

    static final List<Hit> hits = Collections.synchronizedList(new ArrayList<>());
    static final Set<String> extensions = Collections.synchronizedSet(new LinkedHashSet<>());
    static Application application;
    static LoggingMode logLevel = LoggingMode.ERROR;
    static String appId;
    static boolean started;
    static boolean lifecycleRunning;
    static int launches;

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        if (app != null) {
            application = app;
        }
    }

    public static Application getApplication() {
        return application;
    }

    public static void setLogLevel(LoggingMode mode) {
        logLevel = mode;
    }

    static void registerExtension(String name) throws InvalidInitException {
        if (application == null) {
            throw new InvalidInitException();
        }
        extensions.add(name);
    }

    /** start: the registered extensions go live, then the callback runs. */
    public static void C(AdobeCallback<Object> completion) {
        started = true;
        if (completion != null) {
            completion.call(null);
        }
    }

    /** configureWithAppID */
    public static void d(String id) {
        appId = id;
    }

    /** lifecycleStart: a new launch unless one is running. */
    public static void p(Map<String, String> additionalContextData) {
        if (!lifecycleRunning) {
            lifecycleRunning = true;
            launches++;
        }
    }

    /** lifecyclePause */
    public static void o() {
        lifecycleRunning = false;
    }

    /** trackState */
    public static void E(String state, Map<String, String> contextData) {
        track(false, state, contextData);
    }

    /** trackAction */
    public static void D(String action, Map<String, String> contextData) {
        track(true, action, contextData);
    }

    private static void track(boolean action, String name, Map<String, String> contextData) {
        // Like the SDK, nothing is recorded before start, nor while the Analytics extension is
        // not registered.
        if (started && extensions.contains(Analytics.EXTENSION)) {
            hits.add(new Hit(action, name, contextData));
        }
    }
}
