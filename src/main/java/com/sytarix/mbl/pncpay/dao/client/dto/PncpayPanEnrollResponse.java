/*
 * Response body with four final strings: a card id, an enrollment id, and a provision token id
 * with its response payload, all set once by the constructor.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

public class PncpayPanEnrollResponse extends PncpayDto {

    public final String cardId;
    public final String enrollmentId;
    public final String provisionTokenId;
    public final String provisionTokenResponse;

    public PncpayPanEnrollResponse(String cardId, String enrollmentId, String provisionTokenId, String provisionTokenResponse) {
        this.cardId = cardId;
        this.enrollmentId = enrollmentId;
        this.provisionTokenId = provisionTokenId;
        this.provisionTokenResponse = provisionTokenResponse;
    }
}
