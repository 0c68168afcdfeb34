/*
 * Holds one transaction's values as an immutable value object: description, status, amount, check
 * flag, image URL, identifier, posted date and a NewDisposition. The constructor stores each
 * argument as given, including nulls, and each accessor returns its field unchanged. equals,
 * hashCode and toString all read the same eight fields in the same order. Adding or removing a
 * field therefore means changing all four places together, so that equal objects keep producing
 * equal hashes.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.app.lowcashmode.NewDisposition;

import java.math.BigDecimal;

abstract class $AutoValue_DecisionableTransactions extends DecisionableTransactions {

  private final String transactionDescription;

  private final String status;

  /**
   * BigDecimal equality counts scale. An amount of 5.0 and one of 5.00 therefore make two
   * otherwise identical transactions unequal, and usually give them different hash codes.
   */
  private final BigDecimal amount;

  private final Boolean isCheck;

  private final String transactionImageURL;

  private final String transactionIdentifier;

  /**
   * Kept as text and never parsed: equals compares the strings exactly, so the same date written
   * in two formats counts as different.
   */
  private final String transactionPostedDate;

  private final NewDisposition newDisposition;

  public $AutoValue_DecisionableTransactions(
      @Nullable String transactionDescription,
      @Nullable String status,
      @Nullable BigDecimal amount,
      @Nullable Boolean isCheck,
      @Nullable String transactionImageURL,
      @Nullable String transactionIdentifier,
      @Nullable String transactionPostedDate,
      @Nullable NewDisposition newDisposition) {
    // No argument is checked; every field may be null and stays null, which the null-guarded
    // comparisons in equals and hashCode rely on.
    this.transactionDescription = transactionDescription;
    this.status = status;
    this.amount = amount;
    this.isCheck = isCheck;
    this.transactionImageURL = transactionImageURL;
    this.transactionIdentifier = transactionIdentifier;
    this.transactionPostedDate = transactionPostedDate;
    this.newDisposition = newDisposition;
  }

  @Nullable
  @Override
  public String transactionDescription() {
    return transactionDescription;
  }

  @Nullable
  @Override
  public String status() {
    return status;
  }

  @Nullable
  @Override
  public BigDecimal amount() {
    return amount;
  }

  @Nullable
  @Override
  public Boolean isCheck() {
    return isCheck;
  }

  @Nullable
  @Override
  public String transactionImageURL() {
    return transactionImageURL;
  }

  @Nullable
  @Override
  public String transactionIdentifier() {
    return transactionIdentifier;
  }

  @Nullable
  @Override
  public String transactionPostedDate() {
    return transactionPostedDate;
  }

  @Nullable
  @Override
  public NewDisposition newDisposition() {
    return newDisposition;
  }

  @Override
  public String toString() {
    return "DecisionableTransactions{"
        + "transactionDescription=" + transactionDescription + ", "
        + "status=" + status + ", "
        + "amount=" + amount + ", "
        + "isCheck=" + isCheck + ", "
        + "transactionImageURL=" + transactionImageURL + ", "
        + "transactionIdentifier=" + transactionIdentifier + ", "
        + "transactionPostedDate=" + transactionPostedDate + ", "
        + "newDisposition=" + newDisposition
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is against the abstract type and reads the other side's values through its
    // accessors. Any DecisionableTransactions with matching values is therefore equal, not only
    // instances of this class, and two nulls in the same field count as a match.
    if (o instanceof DecisionableTransactions) {
      DecisionableTransactions that = (DecisionableTransactions) o;
      return (this.transactionDescription == null ? that.transactionDescription() == null : this.transactionDescription.equals(that.transactionDescription()))
           && (this.status == null ? that.status() == null : this.status.equals(that.status()))
           && (this.amount == null ? that.amount() == null : this.amount.equals(that.amount()))
           && (this.isCheck == null ? that.isCheck() == null : this.isCheck.equals(that.isCheck()))
           && (this.transactionImageURL == null ? that.transactionImageURL() == null : this.transactionImageURL.equals(that.transactionImageURL()))
           && (this.transactionIdentifier == null ? that.transactionIdentifier() == null : this.transactionIdentifier.equals(that.transactionIdentifier()))
           && (this.transactionPostedDate == null ? that.transactionPostedDate() == null : this.transactionPostedDate.equals(that.transactionPostedDate()))
           && (this.newDisposition == null ? that.newDisposition() == null : this.newDisposition.equals(that.newDisposition()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in the
    // field's hash, with null adding 0. Int overflow wraps silently, and reordering the steps
    // changes every hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (transactionDescription == null) ? 0 : transactionDescription.hashCode();
    h$ *= 1000003;
    h$ ^= (status == null) ? 0 : status.hashCode();
    h$ *= 1000003;
    h$ ^= (amount == null) ? 0 : amount.hashCode();
    h$ *= 1000003;
    h$ ^= (isCheck == null) ? 0 : isCheck.hashCode();
    h$ *= 1000003;
    h$ ^= (transactionImageURL == null) ? 0 : transactionImageURL.hashCode();
    h$ *= 1000003;
    h$ ^= (transactionIdentifier == null) ? 0 : transactionIdentifier.hashCode();
    h$ *= 1000003;
    h$ ^= (transactionPostedDate == null) ? 0 : transactionPostedDate.hashCode();
    h$ *= 1000003;
    h$ ^= (newDisposition == null) ? 0 : newDisposition.hashCode();
    return h$;
  }

}
