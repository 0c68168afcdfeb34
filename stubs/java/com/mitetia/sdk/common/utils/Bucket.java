package com.mitetia.sdk.common.utils;

/** Stand-in for the feedback-survey SDK's share-of-time buckets (none, low, medium, high, all). */
public enum Bucket {
    NONE, LOW, MED, HIGH, ALL
}
