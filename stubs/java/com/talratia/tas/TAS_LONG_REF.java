package com.talratia.tas;

/**
 * Stand-in for the device-risk SDK's TAS_LONG_REF (com.talratia.tas), which no served package gives:
 * a reference through which an SDK call hands back a long.
 */
public class TAS_LONG_REF {
    private long value;

    public TAS_LONG_REF() {
    }

    public long get_value() {
        return value;
    }

    public void set_value(long value) {
        this.value = value;
    }
}
