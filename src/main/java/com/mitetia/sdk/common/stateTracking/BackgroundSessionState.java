/*
 * Background state: a resumed activity moves the session back to foreground, while inactivity
 * moves it to idle and then ends the session.
 */
package com.mitetia.sdk.common.stateTracking;

/**
 * Application is in the background.
 *
 */
public class BackgroundSessionState extends BaseSessionState {

    @Override
    public void onActivityResumed(SessionStateContext context) {
        context.setState(new ForegroundSessionState());
    }

    @Override
    public void onSessionInactive(SessionStateContext context) {
        context.setState(new IdleSessionState());
        context.sessionEnded();
    }
}
