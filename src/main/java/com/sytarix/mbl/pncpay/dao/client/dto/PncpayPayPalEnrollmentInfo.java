/*
 * Mutable holder for an email id, a payer id and a card list. The constructor sets all three, each
 * setter replaces one, and the getters return the stored values.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import java.util.List;

public class PncpayPayPalEnrollmentInfo {

  private String emailId;
  private String payerId;
  private List<String> cards;

  /**
   * The order is emailId, payerId, cards; the first two share a type, so swapping them still
   * compiles.
   */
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
