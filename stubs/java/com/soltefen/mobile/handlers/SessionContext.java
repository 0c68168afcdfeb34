package com.soltefen.mobile.handlers;

import java.util.UUID;

/** Stand-in for the session-recording SDK's recorded session: its id, new at each start of the recording. */
public class SessionContext {

    private final String sessionId = UUID.randomUUID().toString();

    public String getSessionId() {
        return sessionId;
    }
}
