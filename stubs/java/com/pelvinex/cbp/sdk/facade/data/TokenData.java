package com.pelvinex.cbp.sdk.facade.data;

/**
 * Stand-in for the tap-to-pay SDK's provisioned token (the SDK is not available as a package): the
 * local key, the network's provisioned-token id and the last four digits of the token number.
 */
public class TokenData {
    private final TokenKey tokenKey;
    private final String vProvisionedTokenID;
    private final String tokenLast4;
    private String tokenStatus = "ACTIVE";

    public TokenData(TokenKey tokenKey, String vProvisionedTokenID, String tokenLast4) {
        this.tokenKey = tokenKey;
        this.vProvisionedTokenID = vProvisionedTokenID;
        this.tokenLast4 = tokenLast4;
    }

    public TokenKey getTokenKey() {
        return tokenKey;
    }

    public String getVProvisionedTokenID() {
        return vProvisionedTokenID;
    }

    public String getTokenLast4() {
        return tokenLast4;
    }

    public String getTokenStatus() {
        return tokenStatus;
    }

    public void setTokenStatus(String tokenStatus) {
        this.tokenStatus = tokenStatus;
    }
}
