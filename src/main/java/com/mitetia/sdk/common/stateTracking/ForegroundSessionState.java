package com.mitetia.sdk.common.stateTracking;

/**
 * Application is in the foreground and active.
 *
 */
public class ForegroundSessionState extends BaseSessionState {

    @Override
    public void onActivityPaused(SessionStateContext context) {
        // Pausing alone never ends the session. Only inactivity while in the background does.
        context.setState(new BackgroundSessionState());
    }
}
