/*
 * Mutable card summary with no declared constructor, so the default constructor leaves both
 * strings null until the setters run.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

public class PncpayPayPalCardDetails {

  private String lastFourDigits;
  private String accountName;

  public String getAccountName() {
    return accountName;
  }

  public String getLastFourDigits() {
    return lastFourDigits;
  }

  public void setAccountName(String accountName) {
    this.accountName = accountName;
  }

  public void setLastFourDigits(String lastFourDigits) {
    this.lastFourDigits = lastFourDigits;
  }
}
