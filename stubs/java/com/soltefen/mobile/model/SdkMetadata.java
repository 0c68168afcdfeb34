package com.soltefen.mobile.model;

import java.util.Map;

/** Stand-in for the session-recording SDK's metadata, which its core hands in: its version and the upload counters so far. */
public interface SdkMetadata {

    String getVersionName();

    void addUploadStats(Map<String, Long> uploadStats);

    Map<String, Long> getUploadStats();
}
