/*
 * Mutable holder of an email id, payer id and list of card strings, built with all three and
 * changeable through setters. The list is kept by reference, so edits made to the list returned by
 * getCards change this object's state, and setCards replaces it outright.
 */
package com.sytarix.mbl.android.module.pncpay.model;

import java.util.List;

/**
 * Domain class representing enrollment information for PayPal
 */
public class PncpayPayPalEnrollmentInfo {
    private String emailId;
    private String payerId;
    private List<String> cards;

    public PncpayPayPalEnrollmentInfo(String emailId, String payerId, List<String> cards) {
        this.emailId = emailId;
        this.payerId = payerId;
        this.cards = cards;
    }

    public List<String> getCards() {
        return cards;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getPayerId() {
        return payerId;
    }

    public void setCards(List<String> cards) {
        this.cards = cards;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setPayerId(String payerId) {
        this.payerId = payerId;
    }
}
