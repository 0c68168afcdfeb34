package com.mitetia.sdk.common.session;

/** Stand-in for the feedback-survey SDK's observer of the tracked session's start and end (StateManager). */
public interface SessionEventObserver {
    void sessionStarted();

    void sessionEnded();
}
