package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;
import androidx.annotation.Nullable;
import java.math.BigDecimal;
import java.util.Map;

abstract class $AutoValue_VWChecksTransaction extends VWChecksTransaction {
  private final int maxCheckNumber;

  private final BigDecimal totalAmount;

  private final VWChecks billPayChecks;

  private final VWChecks checksYouWrote;

  $AutoValue_VWChecksTransaction(
      int maxCheckNumber,
      @Nullable BigDecimal totalAmount,
      @Nullable VWChecks billPayChecks,
      @Nullable VWChecks checksYouWrote) {
    this.maxCheckNumber = maxCheckNumber;
    this.totalAmount = totalAmount;
    this.billPayChecks = billPayChecks;
    this.checksYouWrote = checksYouWrote;
  }

  @Override
  public int maxCheckNumber() {
    return maxCheckNumber;
  }

  @Nullable
  @Override
  public BigDecimal totalAmount() {
    return totalAmount;
  }

  @Nullable
  @Override
  public VWChecks billPayChecks() {
    return billPayChecks;
  }

  @Nullable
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
          && (this.totalAmount == null ? that.totalAmount() == null : this.totalAmount.equals(that.totalAmount()))
          && (this.billPayChecks == null ? that.billPayChecks() == null : this.billPayChecks.equals(that.billPayChecks()))
          && (this.checksYouWrote == null ? that.checksYouWrote() == null : this.checksYouWrote.equals(that.checksYouWrote()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= maxCheckNumber;
    h$ *= 1000003;
    h$ ^= (totalAmount == null) ? 0 : totalAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (billPayChecks == null) ? 0 : billPayChecks.hashCode();
    h$ *= 1000003;
    h$ ^= (checksYouWrote == null) ? 0 : checksYouWrote.hashCode();
    return h$;
  }
}
