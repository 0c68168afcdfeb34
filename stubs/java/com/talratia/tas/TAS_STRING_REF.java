package com.talratia.tas;

/**
 * Stand-in for the device-risk SDK's TAS_STRING_REF (com.talratia.tas), which no served package gives:
 * a reference through which an SDK call hands back a string.
 */
public class TAS_STRING_REF {
    private String value;

    public TAS_STRING_REF() {
    }

    public String get_value() {
        return value;
    }

    public void set_value(String value) {
        this.value = value;
    }
}
