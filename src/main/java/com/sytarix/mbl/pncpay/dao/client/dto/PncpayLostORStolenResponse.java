/*
 * Read-only reply to a lost-or-stolen request, holding a list of cardholder names and a response
 * message. The constructor is private, so other classes cannot build one with new.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import java.util.List;

/**
 * Response DTO class
 */
public class PncpayLostORStolenResponse {
    public final List<String> cardHolderNames;
    public final String responseMessage;

    private PncpayLostORStolenResponse(List<String> cardHolderNames, String responseMessage) {
        this.cardHolderNames = cardHolderNames;
        this.responseMessage = responseMessage;
    }
}
