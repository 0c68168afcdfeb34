package com.sytarix.mbl.vwallet.dao.client.dto;

import java.io.Serializable;
import java.math.BigDecimal;

abstract class $AutoValue_VWChecksYouWroteResponse extends VWChecksYouWroteResponse {
  private final Integer getId;

  private final String getRecipient;

  private final Integer getCheckNumber;

  private final BigDecimal getAmount;

  private final String getLastModifiedDate;

  private final String getDateAdded;

  $AutoValue_VWChecksYouWroteResponse(
      Integer getId,
      String getRecipient,
      Integer getCheckNumber,
      BigDecimal getAmount,
      String getLastModifiedDate,
      String getDateAdded) {
    if (getId == null) {
      throw new NullPointerException("Null getId");
    }
    this.getId = getId;
    if (getRecipient == null) {
      throw new NullPointerException("Null getRecipient");
    }
    this.getRecipient = getRecipient;
    if (getCheckNumber == null) {
      throw new NullPointerException("Null getCheckNumber");
    }
    this.getCheckNumber = getCheckNumber;
    if (getAmount == null) {
      throw new NullPointerException("Null getAmount");
    }
    this.getAmount = getAmount;
    if (getLastModifiedDate == null) {
      throw new NullPointerException("Null getLastModifiedDate");
    }
    this.getLastModifiedDate = getLastModifiedDate;
    if (getDateAdded == null) {
      throw new NullPointerException("Null getDateAdded");
    }
    this.getDateAdded = getDateAdded;
  }

  @Override
  public Integer getId() {
    return getId;
  }

  @Override
  public String getRecipient() {
    return getRecipient;
  }

  @Override
  public Integer getCheckNumber() {
    return getCheckNumber;
  }

  @Override
  public BigDecimal getAmount() {
    return getAmount;
  }

  @Override
  public String getLastModifiedDate() {
    return getLastModifiedDate;
  }

  @Override
  public String getDateAdded() {
    return getDateAdded;
  }

  @Override
  public String toString() {
    return "VWChecksYouWroteResponse{"
         + "getId=" + getId + ", "
         + "getRecipient=" + getRecipient + ", "
         + "getCheckNumber=" + getCheckNumber + ", "
         + "getAmount=" + getAmount + ", "
         + "getLastModifiedDate=" + getLastModifiedDate + ", "
         + "getDateAdded=" + getDateAdded
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWChecksYouWroteResponse) {
      VWChecksYouWroteResponse that = (VWChecksYouWroteResponse) o;
      return this.getId.equals(that.getId())
          && this.getRecipient.equals(that.getRecipient())
          && this.getCheckNumber.equals(that.getCheckNumber())
          && this.getAmount.equals(that.getAmount())
          && this.getLastModifiedDate.equals(that.getLastModifiedDate())
          && this.getDateAdded.equals(that.getDateAdded());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= getId.hashCode();
    h$ *= 1000003;
    h$ ^= getRecipient.hashCode();
    h$ *= 1000003;
    h$ ^= getCheckNumber.hashCode();
    h$ *= 1000003;
    h$ ^= getAmount.hashCode();
    h$ *= 1000003;
    h$ ^= getLastModifiedDate.hashCode();
    h$ *= 1000003;
    h$ ^= getDateAdded.hashCode();
    return h$;
  }
}
