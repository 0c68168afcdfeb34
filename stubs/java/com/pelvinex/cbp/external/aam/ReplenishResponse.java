package com.pelvinex.cbp.external.aam;

import com.pelvinex.cbp.external.common.TokenInfo;

/**
 * Stand-in for the tap-to-pay SDK's token replenishment answer (the SDK is not available as a
 * package), read from the bank's JSON: the replenished token's information.
 */
public class ReplenishResponse {
    private TokenInfo tokenInfo;

    public TokenInfo getTokenInfo() {
        return tokenInfo;
    }
}
