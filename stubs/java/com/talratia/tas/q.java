package com.talratia.tas;

/**
 * Stand-in for the device-risk SDK's native call class (com.talratia.tas.q), which no served package
 * gives: its native library can't be had, so every call answers -7 ("TAS Not Initialized") and fills no
 * reference.
 */
public final class q {
    static final int NOT_INITIALIZED = -7;

    private q() {
    }

    public static int f() { return NOT_INITIALIZED; }
    public static int f(int n) { return NOT_INITIALIZED; }
    public static int f(long obj) { return NOT_INITIALIZED; }
    public static int f(long obj, int index, long itemInfo, TAS_DRA_ITEM_INFO info) { return NOT_INITIALIZED; }
    public static int f(long obj, long intRef) { return NOT_INITIALIZED; }
    public static int f(long obj, String key) { return NOT_INITIALIZED; }
    public static int f(long obj, String key, int n) { return NOT_INITIALIZED; }
    public static int f(long obj, String key, int n, long objRef) { return NOT_INITIALIZED; }
    public static int f(long obj, String key, int n, byte[] bytes, long[] lengths) { return NOT_INITIALIZED; }
    public static int f(long obj, String key, long itemInfo, TAS_DRA_ITEM_INFO info) { return NOT_INITIALIZED; }
    public static int f(long obj, String key, long intRef) { return NOT_INITIALIZED; }
    public static int f(long obj, String key, long activity, int n) { return NOT_INITIALIZED; }
    public static int f(long obj, String key, long activity, long assessment, TAS_RA_RISK_ASSESSMENT riskAssessment, int n) { return NOT_INITIALIZED; }
    public static int f(long obj, String key, String value) { return NOT_INITIALIZED; }
    public static int f(long obj, String key, byte[] bytes, long[] lengths) { return NOT_INITIALIZED; }
    public static int f(long obj, byte[] bytes, long[] lengths) { return NOT_INITIALIZED; }
    public static int f(String key) { return NOT_INITIALIZED; }
    public static int f(byte[] bytes, long[] lengths) { return NOT_INITIALIZED; }

    public static int t() { return NOT_INITIALIZED; }
    public static int t(int n) { return NOT_INITIALIZED; }
    public static int t(long obj) { return NOT_INITIALIZED; }
    public static int t(long obj, String key) { return NOT_INITIALIZED; }
    public static int t(long obj, String key, String value) { return NOT_INITIALIZED; }
    public static int t(long obj, byte[] bytes, long[] lengths) { return NOT_INITIALIZED; }
    public static int t(String key) { return NOT_INITIALIZED; }
    public static int t(byte[] bytes, long[] lengths) { return NOT_INITIALIZED; }

    public static int x() { return NOT_INITIALIZED; }
    public static int x(long obj) { return NOT_INITIALIZED; }
    public static int x(String key) { return NOT_INITIALIZED; }
    public static int x(long statusInfo, TAS_STATUS_INFO info) { return NOT_INITIALIZED; }

    public static int i() { return NOT_INITIALIZED; }
    public static int i(long obj) { return NOT_INITIALIZED; }

    public static int j(long versionInfo, TAS_VERSION_INFO info) { return NOT_INITIALIZED; }
}
