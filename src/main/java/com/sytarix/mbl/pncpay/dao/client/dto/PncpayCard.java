/*
 * Immutable set of three identifiers for one card, a card id, a token id and a token reference id,
 * any of which may be null.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import androidx.annotation.Nullable;

/**
 * Card identifiers.
 */
public class PncpayCard extends PncpayDto {
    public final String cardId;
    public final String tokenId;
    public final String tokenReferenceId;

    public PncpayCard(@Nullable String cardId, @Nullable String tokenId, @Nullable String tokenReferenceId) {
        this.cardId = cardId;
        this.tokenId = tokenId;
        this.tokenReferenceId = tokenReferenceId;
    }
}
