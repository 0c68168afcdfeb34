package com.pelvinex.cbp.external.aam;

/**
 * Stand-in for the tap-to-pay SDK's ReplenishRequest (the SDK is not available as a package): the replenishment request of a token: its provisioned-token id. The app sends
 * it to the bank as JSON.
 */
public class ReplenishRequest {
    private final String vProvisionedTokenID;
    private final boolean reperso;
    private final String vNotificationID;

    public ReplenishRequest(String vProvisionedTokenID, boolean reperso, String vNotificationID) {
        this.vProvisionedTokenID = vProvisionedTokenID;
        this.reperso = reperso;
        this.vNotificationID = vNotificationID;
    }

    public String getVProvisionedTokenID() {
        return vProvisionedTokenID;
    }

    public boolean isReperso() {
        return reperso;
    }

    public String getVNotificationID() {
        return vNotificationID;
    }
}
