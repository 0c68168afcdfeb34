package com.mitetia.sdk.common.utils;

/**
 * Stand-in for the survey SDK's NetworkType (com.mitetia.sdk.common.utils), which no served package
 * gives: how the device is connected, as the SDK's state tracking counts it.
 */
public enum NetworkType {
    WIFI,
    CELLULAR,
    DISABLED
}
