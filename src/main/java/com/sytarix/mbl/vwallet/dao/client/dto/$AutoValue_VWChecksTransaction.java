package com.sytarix.mbl.vwallet.dao.client.dto;

import com.sytarix.mbl.framework.ux.navigation.Page;
import java.math.BigDecimal;

abstract class $AutoValue_VWChecksTransaction extends VWChecksTransaction {
  private final int maxCheckNumber;

  private final BigDecimal totalAmount;

  private final VWChecks billPayChecks;

  private final VWChecks checksYouWrote;

  $AutoValue_VWChecksTransaction(
      int maxCheckNumber,
      BigDecimal totalAmount,
      VWChecks billPayChecks,
      VWChecks checksYouWrote) {
    this.maxCheckNumber = maxCheckNumber;
    if (totalAmount == null) {
      throw new NullPointerException("Null totalAmount");
    }
    this.totalAmount = totalAmount;
    if (billPayChecks == null) {
      throw new NullPointerException("Null billPayChecks");
    }
    this.billPayChecks = billPayChecks;
    if (checksYouWrote == null) {
      throw new NullPointerException("Null checksYouWrote");
    }
    this.checksYouWrote = checksYouWrote;
  }

  @Override
  public int maxCheckNumber() {
    return maxCheckNumber;
  }

  @Override
  public BigDecimal totalAmount() {
    return totalAmount;
  }

  @Override
  public VWChecks billPayChecks() {
    return billPayChecks;
  }

  @Override
  public VWChecks checksYouWrote() {
    return checksYouWrote;
  }

  @Override
  public String toString() {
    return "VWChecksTransaction{"
         + "maxCheckNumber=" + maxCheckNumber + ", "
         + "totalAmount=" + totalAmount + ", "
         + "billPayChecks=" + billPayChecks + ", "
         + "checksYouWrote=" + checksYouWrote
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWChecksTransaction) {
      VWChecksTransaction that = (VWChecksTransaction) o;
      return this.maxCheckNumber == that.maxCheckNumber()
          && this.totalAmount.equals(that.totalAmount())
          && this.billPayChecks.equals(that.billPayChecks())
          && this.checksYouWrote.equals(that.checksYouWrote());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= maxCheckNumber;
    h$ *= 1000003;
    h$ ^= totalAmount.hashCode();
    h$ *= 1000003;
    h$ ^= billPayChecks.hashCode();
    h$ *= 1000003;
    h$ ^= checksYouWrote.hashCode();
    return h$;
  }
}
