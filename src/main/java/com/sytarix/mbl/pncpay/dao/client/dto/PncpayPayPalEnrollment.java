/*
 * Email and payer id pair; the no-argument constructor leaves both null, and the class has no
 * setters to fill them later.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

public class PncpayPayPalEnrollment {

  private String email;
  private String payerId;

  public PncpayPayPalEnrollment() {
  }

  public PncpayPayPalEnrollment(String email, String payerId) {
    this.email = email;
    this.payerId = payerId;
  }

  public String getEmail() {
    return email;
  }

  public String getPayerId() {
    return payerId;
  }

}
