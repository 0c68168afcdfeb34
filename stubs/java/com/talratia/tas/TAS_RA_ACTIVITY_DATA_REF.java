package com.talratia.tas;

/**
 * Stand-in for the device-risk SDK's TAS_RA_ACTIVITY_DATA_REF (com.talratia.tas), which no served
 * package gives: a reference through which an SDK call hands back activity data. There is no
 * native memory behind it: its handle is a number unique to this object.
 */
public class TAS_RA_ACTIVITY_DATA_REF {
    private static long lastHandle;

    private final long handle;

    public TAS_RA_ACTIVITY_DATA_REF() {
        synchronized (TAS_RA_ACTIVITY_DATA_REF.class) {
            handle = ++lastHandle;
        }
    }

    /** This object's handle, as the SDK's calls take it. */
    public long f() {
        return handle;
    }

    /** The handle of the given object, 0 for none. */
    public static long f(TAS_RA_ACTIVITY_DATA_REF value) {
        return value == null ? 0 : value.handle;
    }

    private TAS_RA_ACTIVITY_DATA value;

    public TAS_RA_ACTIVITY_DATA get_value() {
        return value;
    }

    public void set_value(TAS_RA_ACTIVITY_DATA value) {
        this.value = value;
    }
}
