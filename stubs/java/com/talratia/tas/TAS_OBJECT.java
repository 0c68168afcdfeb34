package com.talratia.tas;

/**
 * Stand-in for the device-risk SDK's TAS_OBJECT (com.talratia.tas), which no served package gives:
 * an opaque handle (a native pointer) to an object the SDK made.
 */
public class TAS_OBJECT {
    private final long value;

    public TAS_OBJECT(long value) {
        this.value = value;
    }

    public long get_value() {
        return value;
    }

    /** The handle, under the name the SDK's calls read it. */
    public long f() {
        return value;
    }

    public long getHandle() {
        return value;
    }
}
