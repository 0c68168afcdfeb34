/*
 * Request body carrying one token string, fixed at construction, as a PncpayDto subtype.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

public class PncpayGTokenUpdateRequest extends PncpayDto {

    public final String token;

    public PncpayGTokenUpdateRequest(String token) {
        this.token = token;
    }
}
