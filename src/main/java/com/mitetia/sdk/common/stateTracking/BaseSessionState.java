/*
 * SessionState that ignores every callback, so subclasses override only the transitions they
 * handle. Any event that a state does not override leaves the current state unchanged.
 */
package com.mitetia.sdk.common.stateTracking;

import android.app.Application;

/**
 * Base session state that makes no adjustments to the tracking session state.
 *
 */
public class BaseSessionState implements SessionState {

    @Override
    public void onApplicationCreated(Application app, SessionStateContext context) {}

    @Override
    public void onActivityStarted(SessionStateContext context) {}

    @Override
    public void onActivityResumed(SessionStateContext context) {}

    @Override
    public void onActivityPaused(SessionStateContext context) {}

    @Override
    public void onApplicationBackgrounded(SessionStateContext context) {}

    @Override
    public void onSessionInactive(SessionStateContext context) {}
}
