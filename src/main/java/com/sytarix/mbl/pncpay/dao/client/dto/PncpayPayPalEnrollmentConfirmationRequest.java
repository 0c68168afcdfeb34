/*
 * Wraps a list of card strings; it has a constructor and a setter but no getter for the list.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import java.util.List;

public class PncpayPayPalEnrollmentConfirmationRequest {

  private List<String> cards;

  public PncpayPayPalEnrollmentConfirmationRequest(
      List<String> cards) {
    this.cards = cards;
  }

  public void setCards(List<String> cards) {
    this.cards = cards;
  }
}
