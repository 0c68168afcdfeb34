/*
 * Response body carrying one replenishment response payload as a string, final after construction.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

public class PncpayPanReplenishResponse extends PncpayDto {

    public final String vtsTokenReplenishmentResponse;

    public PncpayPanReplenishResponse(String vtsTokenReplenishmentResponse) {
        this.vtsTokenReplenishmentResponse = vtsTokenReplenishmentResponse;
    }
}
