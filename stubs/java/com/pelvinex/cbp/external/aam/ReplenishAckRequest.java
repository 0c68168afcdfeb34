package com.pelvinex.cbp.external.aam;

/**
 * Stand-in for the tap-to-pay SDK's ReplenishAckRequest (the SDK is not available as a package): the acknowledgement sent after a token was replenished: its provisioned-token id. The app sends
 * it to the bank as JSON.
 */
public class ReplenishAckRequest {
    private final String vProvisionedTokenID;

    public ReplenishAckRequest(String vProvisionedTokenID) {
        this.vProvisionedTokenID = vProvisionedTokenID;
    }

    public String getVProvisionedTokenID() {
        return vProvisionedTokenID;
    }
}
