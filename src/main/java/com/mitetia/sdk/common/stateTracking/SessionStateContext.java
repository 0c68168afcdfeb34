package com.mitetia.sdk.common.stateTracking;

import com.mitetia.sdk.common.utils.NetworkType;

/**
 * Interface for session state context.
 *
 */
public interface SessionStateContext {

    /**
     * @return the current session state
     */
    public SessionState getState();

    /**
     * States call this before sessionStarted or sessionEnded, so those callbacks see the new
     * state.
     */
    public void setState(SessionState state);

    public void sessionEnded();

    public void sessionStarted();

    public void updateNetworkStatus(NetworkType networkType);
}
