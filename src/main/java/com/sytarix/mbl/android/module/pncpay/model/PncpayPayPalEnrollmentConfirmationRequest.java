package com.sytarix.mbl.android.module.pncpay.model;

import java.util.List;

/**
 * Domain class representing a PayPal enrollment confirmation request
 */
public class PncpayPayPalEnrollmentConfirmationRequest {
    /**
     * Stored by reference and reachable only through the constructor and setter.
     */
    private List<String> cards;

    public PncpayPayPalEnrollmentConfirmationRequest(List<String> cards) {
        this.cards = cards;
    }

    public void setCards(List<String> cards) {
        this.cards = cards;
    }
}
