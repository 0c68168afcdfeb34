/*
 * Callbacks that a session state receives for application and activity lifecycle events. Each
 * receives the SessionStateContext, so the state can swap itself through setState and report when
 * a session starts or ends.
 */
package com.mitetia.sdk.common.stateTracking;

import android.app.Application;

/**
 * High level interface for tracking session state.
 *
 */
public interface SessionState {

    public void onApplicationCreated(Application app, SessionStateContext context);

    public void onActivityStarted(SessionStateContext context);

    public void onActivityResumed(SessionStateContext context);

    public void onActivityPaused(SessionStateContext context);

    public void onApplicationBackgrounded(SessionStateContext context);

    public void onSessionInactive(SessionStateContext context);
}
