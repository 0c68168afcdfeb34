package com.pelvinex.cbp.external.enp;

import com.pelvinex.cbp.external.common.TokenInfo;

/**
 * Stand-in for the tap-to-pay SDK's token re-personalisation answer (the SDK is not available as a
 * package), read from the bank's JSON: the token's new information.
 */
public class RepersoTokenResponse {
    private TokenInfo tokenInfo;

    public TokenInfo getTokenInfo() {
        return tokenInfo;
    }
}
