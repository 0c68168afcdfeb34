/*
 * Holds a map from string keys to card enrollment entries; the constructor and setter store the
 * given map reference, and the getter returns it without copying.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import java.util.Map;

public class PncpayPayPalEligibleCardsResponse {

  private Map<String, PncpayPayPalCardEnrollments> cards;

  public Map<String, PncpayPayPalCardEnrollments> getCards() {
    return cards;
  }

  public void setCards(Map<String,PncpayPayPalCardEnrollments> cards) {
    this.cards = cards;
  }

  public PncpayPayPalEligibleCardsResponse(Map<String, PncpayPayPalCardEnrollments> cards) {
    this.cards = cards;
  }

}
