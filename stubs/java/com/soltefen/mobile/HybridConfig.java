package com.soltefen.mobile;

/** Stand-in for the session-recording SDK's hybrid settings: whether web views are replayed from their own pages, and how many it tracks. */
public interface HybridConfig {

    boolean isHybridReplayEnabled();

    int getTrackedWebViewCount();
}
