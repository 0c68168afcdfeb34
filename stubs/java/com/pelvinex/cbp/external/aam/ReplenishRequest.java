package com.pelvinex.cbp.external.aam;

/**
 * Stand-in for the tap-to-pay SDK's ReplenishRequest (the SDK is not available as a package): the replenishment request of a token (new payment keys): its provisioned-token id. The app sends
 * it to the bank as JSON.
 */
public class ReplenishRequest {
    private final String vProvisionedTokenID;

    public ReplenishRequest(String vProvisionedTokenID) {
        this.vProvisionedTokenID = vProvisionedTokenID;
    }

    public String getVProvisionedTokenID() {
        return vProvisionedTokenID;
    }
}
