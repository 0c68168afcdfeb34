/*
 * Immutable holder for the card id, token reference id and token requestor id that identify which
 * token an action targets. It is carried inside PncpayTokenActionInfo.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import androidx.annotation.NonNull;

/**
 * Request DTO class
 */
public class PncpayTokenActionRequest {

    /**
     * Card ID
     */
    public final String cardId;
    /**
     * TokenReferenceId
     */
    public final String tokenReferenceId;
    /**
     * TokenRequestorId
     */
    public final String tokenRequestorId;

    private PncpayTokenActionRequest(@NonNull String cardId,
                               @NonNull String tokenReferenceId,
                               @NonNull String tokenRequestorId) {
        this.cardId = cardId;
        this.tokenReferenceId = tokenReferenceId;
        this.tokenRequestorId = tokenRequestorId;
    }

    /**
     * Only public way to build an instance. Arguments reach the constructor in the same order,
     * cardId then tokenReferenceId then tokenRequestorId, with no checks, so two swapped strings
     * are not caught.
     */
    public static PncpayTokenActionRequest create(@NonNull String cardId,
                                               @NonNull String tokenReferenceId,
                                               @NonNull String tokenRequestorId) {
        return new PncpayTokenActionRequest(cardId, tokenReferenceId, tokenRequestorId);
    }
}
