package com.pelvinex.cbp.sdk.facade.data;

/**
 * Stand-in for the tap-to-pay SDK's answer to a contactless command (the SDK is not available as a
 * package): the response bytes sent back to the terminal.
 */
public class ApduResponse {
    private final byte[] apduData;

    public ApduResponse(byte[] apduData) {
        this.apduData = apduData;
    }

    public byte[] getApduData() {
        return apduData;
    }
}
