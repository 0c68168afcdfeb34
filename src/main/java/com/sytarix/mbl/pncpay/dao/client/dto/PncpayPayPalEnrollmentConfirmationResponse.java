/*
 * Confirmation result holding an email, a payer id and a map from string keys to per-card status
 * entries. The constructor sets the fields, and afterwards they are only read.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import java.util.List;
import java.util.Map;

public class PncpayPayPalEnrollmentConfirmationResponse extends PncpayDto {

  private Map<String, PncpayPayPalEnrollmentStatus> cards;
  private String email;
  private String payerId;

  public PncpayPayPalEnrollmentConfirmationResponse(String email, String payerId, Map<String, PncpayPayPalEnrollmentStatus> cards) {
    this.email = email;
    this.payerId = payerId;
    this.cards = cards;
  }

  public Map<String, PncpayPayPalEnrollmentStatus> getCards() {
    return cards;
  }

  public String getEmail() {
    return email;
  }

  public String getPayerId() {
    return payerId;
  }

  /**
   * Non-static inner class, so instances need an enclosing response object. With no constructor or
   * setters, errors and status stay null in plain Java code.
   */
  public class PncpayPayPalEnrollmentStatus {
    private List<PncpayServiceError> errors;
    private String status;

    public List<PncpayServiceError> getErrors() {
      return errors;
    }

    public String getStatus() {
      return status;
    }
  }

}
