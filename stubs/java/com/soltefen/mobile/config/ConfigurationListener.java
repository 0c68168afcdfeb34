package com.soltefen.mobile.config;

/** Stand-in for the session-recording SDK's configuration listener: a part that reads its settings from the recorder's configuration. */
public interface ConfigurationListener {

    void register(ConfigSection configuration);
}
