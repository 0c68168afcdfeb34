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
}
