package com.soltefen.mobile.config;

/** Stand-in for the session-recording SDK's handler that reads its settings from the recorder's configuration. */
public interface Configurable {

    void configure(Configuration configuration);
}
