package com.talratia.tas;

/**
 * Stand-in for the device-risk SDK's TAS_INT_REF (com.talratia.tas), which no served package gives:
 * a reference through which an SDK call hands back an int.
 */
public class TAS_INT_REF {
    private int value;

    public TAS_INT_REF() {
    }

    public int get_value() {
        return value;
    }

    public void set_value(int value) {
        this.value = value;
    }

    /** The native handle the SDK's calls take; this stand-in keeps its value in Java, so there is none (0). */
    public long f() {
        return 0L;
    }
}
