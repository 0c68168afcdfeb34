package com.talratia.tas;

/**
 * Stand-in for the device-risk SDK's TAS_RA_ACTIVITY_DATA (com.talratia.tas), which no served
 * package gives: the data reported with a user activity. There is no native memory behind it: its
 * handle is a number unique to this object.
 */
public class TAS_RA_ACTIVITY_DATA {
    private static long lastHandle;

    private final long handle;

    public TAS_RA_ACTIVITY_DATA() {
        synchronized (TAS_RA_ACTIVITY_DATA.class) {
            handle = ++lastHandle;
        }
    }

    /** This object's handle, as the SDK's calls take it. */
    public long f() {
        return handle;
    }

    /** The handle of the given object, 0 for none. */
    public static long f(TAS_RA_ACTIVITY_DATA value) {
        return value == null ? 0 : value.handle;
    }
}
