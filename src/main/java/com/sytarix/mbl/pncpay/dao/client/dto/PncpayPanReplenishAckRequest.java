/*
 * Request body holding one replenishment confirmation payload as an opaque string, set once at
 * construction.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

public class PncpayPanReplenishAckRequest extends PncpayDto {

    public final String vtsReplenishmentConfirmationRequest;

    public PncpayPanReplenishAckRequest(String vtsReplenishmentConfirmationRequest) {
        this.vtsReplenishmentConfirmationRequest = vtsReplenishmentConfirmationRequest;
    }
}
