package com.pelvinex.cbp.external.enp;

import com.pelvinex.cbp.external.common.TokenInfo;

/**
 * Stand-in for the tap-to-pay SDK's token provisioning answer (the SDK is not available as a
 * package), read from the bank's JSON: the provisioned-token id and the token's information.
 */
public class ProvisionResponse {
    private String vProvisionedTokenID;
    private TokenInfo tokenInfo;

    public String getVProvisionedTokenID() {
        return vProvisionedTokenID;
    }

    public TokenInfo getTokenInfo() {
        return tokenInfo;
    }
}
