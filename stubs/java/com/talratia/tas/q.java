package com.talratia.tas;

/**
 * Stand-in for the device-risk SDK's native call class (com.talratia.tas.q), which no served package
 * gives: its native library can't be had, so its calls answer -7 ("TAS Not Initialized") and fill no
 * reference, except the device key query (f(byte[], long[])) and the user id registration (f(String)),
 * which answer from the key that c made at start-up.
 */
public final class q {
    static final int NOT_INITIALIZED = -7;

    /** This install's device key, set by c at start-up; null before. */
    static volatile String deviceKey;

    /** The user id registered with the device key. */
    static volatile String puid;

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
    /** Registers the user id with the device key. */
    public static int f(String key) {
        if (deviceKey == null) {
            return NOT_INITIALIZED;
        }
        puid = key;
        return 0;
    }

    /**
     * The device key: with no buffer, its length goes to lengths[0]; with one (lengths[0] long, one byte
     * for the terminator), its bytes.
     */
    public static int f(byte[] bytes, long[] lengths) {
        String key = deviceKey;
        if (key == null) {
            return NOT_INITIALIZED;
        }
        byte[] value = key.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        if (bytes != null) {
            System.arraycopy(value, 0, bytes, 0, Math.min(value.length, bytes.length));
        }
        lengths[0] = value.length + 1;
        return 0;
    }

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
