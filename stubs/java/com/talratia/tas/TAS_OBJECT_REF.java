package com.talratia.tas;

/**
 * Stand-in for the device-risk SDK's TAS_OBJECT_REF (com.talratia.tas), which no served package gives:
 * a reference through which an SDK call hands back an SDK object.
 */
public class TAS_OBJECT_REF {
    private TAS_OBJECT value;

    public TAS_OBJECT_REF() {
    }

    public TAS_OBJECT get_value() {
        return value;
    }

    public void set_value(TAS_OBJECT value) {
        this.value = value;
    }

    /** The native handle the SDK's calls take; this stand-in keeps its value in Java, so there is none (0). */
    public long f() {
        return 0L;
    }
}
