package com.pelvinex.cbp.sdk.facade.data;

/**
 * Stand-in for the tap-to-pay SDK's token key (not available as a package): the local row id of a
 * provisioned token. Two keys with the same id are equal, so keys can be collected in sets; a key
 * can travel in an Intent.
 */
public class TokenKey implements java.io.Serializable {
    private final long tokenId;

    public TokenKey(long tokenId) {
        this.tokenId = tokenId;
    }

    public long getTokenId() {
        return tokenId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TokenKey && ((TokenKey) o).tokenId == tokenId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(tokenId);
    }

    @Override
    public String toString() {
        return "TokenKey(" + tokenId + ")";
    }
}
