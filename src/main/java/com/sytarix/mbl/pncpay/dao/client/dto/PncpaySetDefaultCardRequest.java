package com.sytarix.mbl.pncpay.dao.client.dto;

/**
 * DTO for changing default payment card for the consumer.
 */
public class PncpaySetDefaultCardRequest extends PncpayDto {

    /**
     * The card that becomes the default. It is fixed at construction.
     */
    public final String cardId;

    public PncpaySetDefaultCardRequest(final String cardId) {
        this.cardId = cardId;
    }
}
