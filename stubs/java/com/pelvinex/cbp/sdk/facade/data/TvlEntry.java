package com.pelvinex.cbp.sdk.facade.data;

/**
 * Stand-in for the tap-to-pay SDK's transaction-verification log entry (the SDK is not available
 * as a package): one tap of a token, by its application transaction counter.
 */
public class TvlEntry {
    private final int atc;

    public TvlEntry(int atc) {
        this.atc = atc;
    }

    public int getAtc() {
        return atc;
    }
}
