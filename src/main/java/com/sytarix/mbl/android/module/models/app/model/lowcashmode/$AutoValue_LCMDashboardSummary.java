/*
 * Collects the figures for a dashboard summary: available balance, overdraft fee amount, counts of
 * pending deposits and reviewable transactions, four date-time strings and a flag for a
 * scheduled-return tile. All nine values are fixed in the constructor and read back through
 * accessors. equals, hashCode and toString walk the fields in declaration order. The one primitive
 * boolean is compared with == and hashed as 1231 or 1237, while every other field is null-guarded.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

abstract class $AutoValue_LCMDashboardSummary extends LCMDashboardSummary {

  private final BigDecimal availableBalance;

  /**
   * Held as an Integer rather than a BigDecimal like availableBalance, so it carries no fractional
   * part.
   */
  private final Integer overdraftFeeAmount;

  private final Integer pendingIncomingDepositCount;

  private final Integer reviewableTransactionCount;

  /**
   * The four time fields are plain strings: nothing here parses them or checks their order, and
   * equals compares them character for character.
   */
  private final String earliestDecisionableExpiryTime;

  private final String expirationDateTime;

  private final String currentDateTime;

  private final String negativeBalanceDateTime;

  /**
   * Primitive, so unlike the other fields it is never null and needs no null branch in equals or
   * hashCode.
   */
  private final boolean showScheduledReturnTile;

  public $AutoValue_LCMDashboardSummary(
      @Nullable BigDecimal availableBalance,
      @Nullable Integer overdraftFeeAmount,
      @Nullable Integer pendingIncomingDepositCount,
      @Nullable Integer reviewableTransactionCount,
      @Nullable String earliestDecisionableExpiryTime,
      @Nullable String expirationDateTime,
      @Nullable String currentDateTime,
      @Nullable String negativeBalanceDateTime,
      boolean showScheduledReturnTile) {
    // Values are stored without checks, so negative counts or balances are accepted as given.
    this.availableBalance = availableBalance;
    this.overdraftFeeAmount = overdraftFeeAmount;
    this.pendingIncomingDepositCount = pendingIncomingDepositCount;
    this.reviewableTransactionCount = reviewableTransactionCount;
    this.earliestDecisionableExpiryTime = earliestDecisionableExpiryTime;
    this.expirationDateTime = expirationDateTime;
    this.currentDateTime = currentDateTime;
    this.negativeBalanceDateTime = negativeBalanceDateTime;
    this.showScheduledReturnTile = showScheduledReturnTile;
  }

  @Nullable
  @Override
  public BigDecimal availableBalance() {
    return availableBalance;
  }

  @Nullable
  @Override
  public Integer overdraftFeeAmount() {
    return overdraftFeeAmount;
  }

  @Nullable
  @Override
  public Integer pendingIncomingDepositCount() {
    return pendingIncomingDepositCount;
  }

  @Nullable
  @Override
  public Integer reviewableTransactionCount() {
    return reviewableTransactionCount;
  }

  @Nullable
  @Override
  public String earliestDecisionableExpiryTime() {
    return earliestDecisionableExpiryTime;
  }

  @Nullable
  @Override
  public String expirationDateTime() {
    return expirationDateTime;
  }

  @Nullable
  @Override
  public String currentDateTime() {
    return currentDateTime;
  }

  @Nullable
  @Override
  public String negativeBalanceDateTime() {
    return negativeBalanceDateTime;
  }

  @Override
  public boolean showScheduledReturnTile() {
    return showScheduledReturnTile;
  }

  @Override
  public String toString() {
    // The boolean prints as true or false, and null fields print as null.
    return "LCMDashboardSummary{"
        + "availableBalance=" + availableBalance + ", "
        + "overdraftFeeAmount=" + overdraftFeeAmount + ", "
        + "pendingIncomingDepositCount=" + pendingIncomingDepositCount + ", "
        + "reviewableTransactionCount=" + reviewableTransactionCount + ", "
        + "earliestDecisionableExpiryTime=" + earliestDecisionableExpiryTime + ", "
        + "expirationDateTime=" + expirationDateTime + ", "
        + "currentDateTime=" + currentDateTime + ", "
        + "negativeBalanceDateTime=" + negativeBalanceDateTime + ", "
        + "showScheduledReturnTile=" + showScheduledReturnTile
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LCMDashboardSummary) {
      LCMDashboardSummary that = (LCMDashboardSummary) o;
      // Boxed Integer fields compare by value through Integer.equals rather than by reference, so
      // two separately boxed counts of 300 still match.
      return (this.availableBalance == null ? that.availableBalance() == null : this.availableBalance.equals(that.availableBalance()))
           && (this.overdraftFeeAmount == null ? that.overdraftFeeAmount() == null : this.overdraftFeeAmount.equals(that.overdraftFeeAmount()))
           && (this.pendingIncomingDepositCount == null ? that.pendingIncomingDepositCount() == null : this.pendingIncomingDepositCount.equals(that.pendingIncomingDepositCount()))
           && (this.reviewableTransactionCount == null ? that.reviewableTransactionCount() == null : this.reviewableTransactionCount.equals(that.reviewableTransactionCount()))
           && (this.earliestDecisionableExpiryTime == null ? that.earliestDecisionableExpiryTime() == null : this.earliestDecisionableExpiryTime.equals(that.earliestDecisionableExpiryTime()))
           && (this.expirationDateTime == null ? that.expirationDateTime() == null : this.expirationDateTime.equals(that.expirationDateTime()))
           && (this.currentDateTime == null ? that.currentDateTime() == null : this.currentDateTime.equals(that.currentDateTime()))
           && (this.negativeBalanceDateTime == null ? that.negativeBalanceDateTime() == null : this.negativeBalanceDateTime.equals(that.negativeBalanceDateTime()))
           && (this.showScheduledReturnTile == that.showScheduledReturnTile());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (availableBalance == null) ? 0 : availableBalance.hashCode();
    h$ *= 1000003;
    h$ ^= (overdraftFeeAmount == null) ? 0 : overdraftFeeAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (pendingIncomingDepositCount == null) ? 0 : pendingIncomingDepositCount.hashCode();
    h$ *= 1000003;
    h$ ^= (reviewableTransactionCount == null) ? 0 : reviewableTransactionCount.hashCode();
    h$ *= 1000003;
    h$ ^= (earliestDecisionableExpiryTime == null) ? 0 : earliestDecisionableExpiryTime.hashCode();
    h$ *= 1000003;
    h$ ^= (expirationDateTime == null) ? 0 : expirationDateTime.hashCode();
    h$ *= 1000003;
    h$ ^= (currentDateTime == null) ? 0 : currentDateTime.hashCode();
    h$ *= 1000003;
    h$ ^= (negativeBalanceDateTime == null) ? 0 : negativeBalanceDateTime.hashCode();
    h$ *= 1000003;
    // Uses the same constants as Boolean.hashCode: as the final step, true XORs in 1231 and false
    // XORs in 1237.
    h$ ^= showScheduledReturnTile ? 1231 : 1237;
    return h$;
  }

}
