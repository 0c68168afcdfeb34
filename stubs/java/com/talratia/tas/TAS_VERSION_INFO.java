package com.talratia.tas;

/**
 * Stand-in for the device-risk SDK's TAS_VERSION_INFO (com.talratia.tas), which no served package
 * gives: the SDK's version details. There is no native memory behind it: its handle is a number
 * unique to this object.
 */
public class TAS_VERSION_INFO {
    private static long lastHandle;

    private final long handle;

    public TAS_VERSION_INFO() {
        synchronized (TAS_VERSION_INFO.class) {
            handle = ++lastHandle;
        }
    }

    /** This object's handle, as the SDK's calls take it. */
    public long f() {
        return handle;
    }

    /** The handle of the given object, 0 for none. */
    public static long f(TAS_VERSION_INFO value) {
        return value == null ? 0 : value.handle;
    }
}
