/*
 * Row model for a list of cards: card id, account name, last four digits, an optional card type
 * and a mutable enrollment status string. Selection is derived from the status rather than stored,
 * so calling setEnrolled changes what isSelected returns.
 */
package com.sytarix.mbl.pncpay.model;

import javax.annotation.Nullable;

public class PncpayPayPalCardsAdapterModel {
  private String enrollmentStatus;

  private final String cardId;

  private final String accountName;

  private final String last4Digits;

  /**
   * May be null; callers must check before using it.
   */
  @Nullable
  private final String cardType;

  public PncpayPayPalCardsAdapterModel(final String cardId,
                                       final String accountName,
                                       final String last4Digits,
                                       @Nullable String cardType,
                                       final String enrollmentStatus) {
    this.cardId = cardId;
    this.accountName = accountName;
    this.last4Digits = last4Digits;
    this.cardType = cardType;
    this.enrollmentStatus = enrollmentStatus;
  }

  public String getAccountName() {
    return accountName;
  }

  public String getCardId() {
    return cardId;
  }

  @Nullable
  public String getCardType() {
    return cardType;
  }

  public String getEnrollmentStatus() {
    return enrollmentStatus;
  }

  public String getLast4Digits() {
    return last4Digits;
  }

  /**
   * The match ignores case, so "enrolled" and "ENROLLED" both count. A null status gives false,
   * because the call is made on the literal.
   */
  public boolean isSelected() {
    return "ENROLLED".equalsIgnoreCase(enrollmentStatus);
  }

  public void setEnrolled(final String enrollmentStatus) {
    this.enrollmentStatus = enrollmentStatus;
  }

}
