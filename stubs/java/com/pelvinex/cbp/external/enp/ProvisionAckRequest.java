package com.pelvinex.cbp.external.enp;

/**
 * Stand-in for the tap-to-pay SDK's ProvisionAckRequest (the SDK is not available as a package): the acknowledgement sent after a token was stored: the provisioned-token id, whether it is a re-personalisation and its notification id. The app sends
 * it to the bank as JSON.
 */
public class ProvisionAckRequest {
    private final String vProvisionedTokenID;
    private final boolean reperso;
    private final String vNotificationID;

    public ProvisionAckRequest(String vProvisionedTokenID, boolean reperso, String vNotificationID) {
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
