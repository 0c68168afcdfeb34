package com.pelvinex.cbp.external.aam;

/**
 * Stand-in for the tap-to-pay SDK's ReplenishAckRequest (the SDK is not available as a package): the acknowledgement sent after a token was replenished: its provisioned-token id. The app sends
 * it to the bank as JSON.
 */
public class ReplenishAckRequest {
    private final String vProvisionedTokenID;
    private final boolean reperso;
    private final String vNotificationID;

    public ReplenishAckRequest(String vProvisionedTokenID, boolean reperso, String vNotificationID) {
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
