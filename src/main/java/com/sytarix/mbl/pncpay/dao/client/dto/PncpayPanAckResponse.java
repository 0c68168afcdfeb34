/*
 * Response body holding only a token id, fixed at construction.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

public class PncpayPanAckResponse extends PncpayDto {

    public final String tokenId;

    public PncpayPanAckResponse(String tokenId) {
        this.tokenId = tokenId;
    }
}
