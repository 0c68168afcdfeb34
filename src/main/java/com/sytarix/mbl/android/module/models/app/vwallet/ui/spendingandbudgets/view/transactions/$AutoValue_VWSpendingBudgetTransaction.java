package com.sytarix.mbl.android.module.models.app.vwallet.ui.spendingandbudgets.view.transactions;

import androidx.annotation.Nullable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;

abstract class $AutoValue_VWSpendingBudgetTransaction extends VWSpendingBudgetTransaction {
  private final long transactionId;

  private final String accountType;

  private final BigDecimal amount;

  private final String category;

  private final String debitCredit;

  private final String description1;

  private final String description2;

  private final String pncCategoryId;

  private final String postedDate;

  private final String status;

  private final String vendorCategoryId;

  $AutoValue_VWSpendingBudgetTransaction(
      long transactionId,
      @Nullable String accountType,
      @Nullable BigDecimal amount,
      @Nullable String category,
      @Nullable String debitCredit,
      @Nullable String description1,
      @Nullable String description2,
      @Nullable String pncCategoryId,
      @Nullable String postedDate,
      @Nullable String status,
      @Nullable String vendorCategoryId) {
    this.transactionId = transactionId;
    this.accountType = accountType;
    this.amount = amount;
    this.category = category;
    this.debitCredit = debitCredit;
    this.description1 = description1;
    this.description2 = description2;
    this.pncCategoryId = pncCategoryId;
    this.postedDate = postedDate;
    this.status = status;
    this.vendorCategoryId = vendorCategoryId;
  }

  @Override
  public long transactionId() {
    return transactionId;
  }

  @Nullable
  @Override
  public String accountType() {
    return accountType;
  }

  @Nullable
  @Override
  public BigDecimal amount() {
    return amount;
  }

  @Nullable
  @Override
  public String category() {
    return category;
  }

  @Nullable
  @Override
  public String debitCredit() {
    return debitCredit;
  }

  @Nullable
  @Override
  public String description1() {
    return description1;
  }

  @Nullable
  @Override
  public String description2() {
    return description2;
  }

  @Nullable
  @Override
  public String pncCategoryId() {
    return pncCategoryId;
  }

  @Nullable
  @Override
  public String postedDate() {
    return postedDate;
  }

  @Nullable
  @Override
  public String status() {
    return status;
  }

  @Nullable
  @Override
  public String vendorCategoryId() {
    return vendorCategoryId;
  }

  @Override
  public String toString() {
    return "VWSpendingBudgetTransaction{"
         + "transactionId=" + transactionId + ", "
         + "accountType=" + accountType + ", "
         + "amount=" + amount + ", "
         + "category=" + category + ", "
         + "debitCredit=" + debitCredit + ", "
         + "description1=" + description1 + ", "
         + "description2=" + description2 + ", "
         + "pncCategoryId=" + pncCategoryId + ", "
         + "postedDate=" + postedDate + ", "
         + "status=" + status + ", "
         + "vendorCategoryId=" + vendorCategoryId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWSpendingBudgetTransaction) {
      VWSpendingBudgetTransaction that = (VWSpendingBudgetTransaction) o;
      return this.transactionId == that.transactionId()
          && (this.accountType == null ? that.accountType() == null : this.accountType.equals(that.accountType()))
          && (this.amount == null ? that.amount() == null : this.amount.equals(that.amount()))
          && (this.category == null ? that.category() == null : this.category.equals(that.category()))
          && (this.debitCredit == null ? that.debitCredit() == null : this.debitCredit.equals(that.debitCredit()))
          && (this.description1 == null ? that.description1() == null : this.description1.equals(that.description1()))
          && (this.description2 == null ? that.description2() == null : this.description2.equals(that.description2()))
          && (this.pncCategoryId == null ? that.pncCategoryId() == null : this.pncCategoryId.equals(that.pncCategoryId()))
          && (this.postedDate == null ? that.postedDate() == null : this.postedDate.equals(that.postedDate()))
          && (this.status == null ? that.status() == null : this.status.equals(that.status()))
          && (this.vendorCategoryId == null ? that.vendorCategoryId() == null : this.vendorCategoryId.equals(that.vendorCategoryId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((transactionId >>> 32) ^ transactionId);
    h$ *= 1000003;
    h$ ^= (accountType == null) ? 0 : accountType.hashCode();
    h$ *= 1000003;
    h$ ^= (amount == null) ? 0 : amount.hashCode();
    h$ *= 1000003;
    h$ ^= (category == null) ? 0 : category.hashCode();
    h$ *= 1000003;
    h$ ^= (debitCredit == null) ? 0 : debitCredit.hashCode();
    h$ *= 1000003;
    h$ ^= (description1 == null) ? 0 : description1.hashCode();
    h$ *= 1000003;
    h$ ^= (description2 == null) ? 0 : description2.hashCode();
    h$ *= 1000003;
    h$ ^= (pncCategoryId == null) ? 0 : pncCategoryId.hashCode();
    h$ *= 1000003;
    h$ ^= (postedDate == null) ? 0 : postedDate.hashCode();
    h$ *= 1000003;
    h$ ^= (status == null) ? 0 : status.hashCode();
    h$ *= 1000003;
    h$ ^= (vendorCategoryId == null) ? 0 : vendorCategoryId.hashCode();
    return h$;
  }
}
