package com.talratia.tas;

/**
 * Stand-in for the device-risk SDK's TAS_RA_RISK_ASSESSMENT (com.talratia.tas), which no served
 * package gives: the result of a risk assessment. There is no native memory behind it: its handle
 * is a number unique to this object.
 */
public class TAS_RA_RISK_ASSESSMENT {
    private static long lastHandle;

    private final long handle;

    public TAS_RA_RISK_ASSESSMENT() {
        synchronized (TAS_RA_RISK_ASSESSMENT.class) {
            handle = ++lastHandle;
        }
    }

    /** This object's handle, as the SDK's calls take it. */
    public long f() {
        return handle;
    }

    /** The handle of the given object, 0 for none. */
    public static long f(TAS_RA_RISK_ASSESSMENT value) {
        return value == null ? 0 : value.handle;
    }
}
