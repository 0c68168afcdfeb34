/*
 * Request body pairing a token id with an acknowledgement payload string, both public and final.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

public class PncpayPanAckRequest extends PncpayDto {

    public final String tokenId;
    public final String provisionAcknowledgeRequest;

    public PncpayPanAckRequest(String tokenId, String provisionAcknowledgeRequest) {
        this.tokenId = tokenId;
        this.provisionAcknowledgeRequest = provisionAcknowledgeRequest;
    }
}
