package com.pelvinex.cbp.sdk.facade;

/**
 * Stand-in for the tap-to-pay SDK's re-personalisation state of a token (the SDK is not available
 * as a package), with the numeric value the app compares.
 */
public enum TokenRepersoStatus {
    NOT_STARTED_REPERSO(0),
    IN_PROGRESS_REPERSO(1),
    COMPLETED_REPERSO(2);

    private final int value;

    TokenRepersoStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
