/*
 * Wraps a string-keyed map of card enrollments; the map is stored as given, and setCards swaps the
 * reference rather than merging entries.
 */
package com.sytarix.mbl.android.module.pncpay.model;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Domain class representing the eligible PayPal cards
 */
public class PncpayPayPalEligibleCardsResponse {
    private Map<String, PncpayPayPalCardEnrollments> cards;

    public PncpayPayPalEligibleCardsResponse(@NonNull Map<String, PncpayPayPalCardEnrollments> cards) {
        this.cards = cards;
    }

    public Map<String, PncpayPayPalCardEnrollments> getCards() {
        return cards;
    }

    public void setCards(Map<String, PncpayPayPalCardEnrollments> cards) {
        this.cards = cards;
    }
}
