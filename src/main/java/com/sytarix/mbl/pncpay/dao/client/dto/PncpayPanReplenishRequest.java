/*
 * Request body carrying one replenishment request payload as a string, fixed once constructed.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

public class PncpayPanReplenishRequest extends PncpayDto {

    public final String vtsTokenReplenishmentRequest;

    public PncpayPanReplenishRequest(String vtsTokenReplenishmentRequest) {
        this.vtsTokenReplenishmentRequest = vtsTokenReplenishmentRequest;
    }
}
