package com.soltefen.mobile.stats;

import java.util.Map;

/** Stand-in for the session-recording SDK's statistics collector, which its core hands in. */
public interface StatsCollector {

    Map<String, Object> collect();
}
