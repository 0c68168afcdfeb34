/*
 * Idle state: the next started or resumed activity switches the session to foreground and then
 * begins a new session through sessionStarted.
 */
package com.mitetia.sdk.common.stateTracking;

/**
 * Application hasn't been in the foreground in a while.
 *
 */
public class IdleSessionState extends BaseSessionState {

    @Override
    public void onActivityStarted(SessionStateContext context) {
        context.setState(new ForegroundSessionState());
        context.sessionStarted();
    }

    @Override
    public void onActivityResumed(SessionStateContext context) {
        context.setState(new ForegroundSessionState());
        context.sessionStarted();
    }
}
