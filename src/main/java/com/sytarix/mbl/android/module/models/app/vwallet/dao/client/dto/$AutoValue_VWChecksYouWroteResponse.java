package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import androidx.annotation.Nullable;
import java.io.Serializable;
import java.math.BigDecimal;

abstract class $AutoValue_VWChecksYouWroteResponse extends VWChecksYouWroteResponse {
  private final Integer getId;

  private final String getDateAdded;

  private final String getRecipient;

  private final BigDecimal getAmount;

  private final String getLastModifiedDate;

  private final Integer getCheckNumber;

  $AutoValue_VWChecksYouWroteResponse(
      @Nullable Integer getId,
      @Nullable String getDateAdded,
      @Nullable String getRecipient,
      @Nullable BigDecimal getAmount,
      @Nullable String getLastModifiedDate,
      @Nullable Integer getCheckNumber) {
    this.getId = getId;
    this.getDateAdded = getDateAdded;
    this.getRecipient = getRecipient;
    this.getAmount = getAmount;
    this.getLastModifiedDate = getLastModifiedDate;
    this.getCheckNumber = getCheckNumber;
  }

  @Nullable
  @Override
  public Integer getId() {
    return getId;
  }

  @Nullable
  @Override
  public String getDateAdded() {
    return getDateAdded;
  }

  @Nullable
  @Override
  public String getRecipient() {
    return getRecipient;
  }

  @Nullable
  @Override
  public BigDecimal getAmount() {
    return getAmount;
  }

  @Nullable
  @Override
  public String getLastModifiedDate() {
    return getLastModifiedDate;
  }

  @Nullable
  @Override
  public Integer getCheckNumber() {
    return getCheckNumber;
  }

  @Override
  public String toString() {
    return "VWChecksYouWroteResponse{"
         + "getId=" + getId + ", "
         + "getDateAdded=" + getDateAdded + ", "
         + "getRecipient=" + getRecipient + ", "
         + "getAmount=" + getAmount + ", "
         + "getLastModifiedDate=" + getLastModifiedDate + ", "
         + "getCheckNumber=" + getCheckNumber
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWChecksYouWroteResponse) {
      VWChecksYouWroteResponse that = (VWChecksYouWroteResponse) o;
      return (this.getId == null ? that.getId() == null : this.getId.equals(that.getId()))
          && (this.getDateAdded == null ? that.getDateAdded() == null : this.getDateAdded.equals(that.getDateAdded()))
          && (this.getRecipient == null ? that.getRecipient() == null : this.getRecipient.equals(that.getRecipient()))
          && (this.getAmount == null ? that.getAmount() == null : this.getAmount.equals(that.getAmount()))
          && (this.getLastModifiedDate == null ? that.getLastModifiedDate() == null : this.getLastModifiedDate.equals(that.getLastModifiedDate()))
          && (this.getCheckNumber == null ? that.getCheckNumber() == null : this.getCheckNumber.equals(that.getCheckNumber()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (getId == null) ? 0 : getId.hashCode();
    h$ *= 1000003;
    h$ ^= (getDateAdded == null) ? 0 : getDateAdded.hashCode();
    h$ *= 1000003;
    h$ ^= (getRecipient == null) ? 0 : getRecipient.hashCode();
    h$ *= 1000003;
    h$ ^= (getAmount == null) ? 0 : getAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (getLastModifiedDate == null) ? 0 : getLastModifiedDate.hashCode();
    h$ *= 1000003;
    h$ ^= (getCheckNumber == null) ? 0 : getCheckNumber.hashCode();
    return h$;
  }
}
