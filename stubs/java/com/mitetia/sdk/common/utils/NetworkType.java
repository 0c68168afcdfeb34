package com.mitetia.sdk.common.utils;

/** Stand-in for the feedback-survey SDK's network kinds whose connected time the state manager counts. */
public enum NetworkType {
    WIFI, CELLULAR, DISABLED
}
