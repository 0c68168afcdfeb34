package com.soltefen.mobile.logging;

/** Stand-in for the session-recording SDK's logger factory: a logger tagged with the class's name. */
public final class LogFactory {

    private LogFactory() {
    }

    public static Logger getLogger(Class<?> owner) {
        return new Logger(owner.getSimpleName());
    }
}
