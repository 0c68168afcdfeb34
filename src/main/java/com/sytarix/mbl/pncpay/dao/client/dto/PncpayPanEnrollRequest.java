/*
 * Request body naming one card id, fixed at construction.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

public class PncpayPanEnrollRequest extends PncpayDto {

    public final String cardId;

    public PncpayPanEnrollRequest(String cardId) {
        this.cardId = cardId;
    }
}
