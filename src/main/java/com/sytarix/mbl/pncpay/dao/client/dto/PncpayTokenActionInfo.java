/*
 * Immutable request body that names a token action and an issuer type, and wraps the card and
 * token identifiers in a PncpayTokenActionRequest. Because the constructor is private, the static
 * create factory is the only way to build one from outside the class.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import androidx.annotation.NonNull;

/**
 * Request DTO class
 */
public class PncpayTokenActionInfo {

    /**
     * Valid token action types.
     */
    public final String tokenActionType;
    /**
     * Valid token issuer types.
     */
    public final String tokenIssuerType;
    public final PncpayTokenActionRequest tokenActionRequest;

    private PncpayTokenActionInfo(@NonNull String tokenActionType,
                           @NonNull String tokenIssuerType,
                           @NonNull PncpayTokenActionRequest tokenActionRequest) {
        this.tokenActionType = tokenActionType;
        this.tokenIssuerType = tokenIssuerType;
        this.tokenActionRequest = tokenActionRequest;
    }

    public static PncpayTokenActionInfo create(@NonNull String tokenActionType,
                                                   @NonNull String tokenIssuerType,
                                                   @NonNull PncpayTokenActionRequest tokenActionRequest) {
        return new PncpayTokenActionInfo(tokenActionType, tokenIssuerType, tokenActionRequest);
    }
}
