/*
 * Immutable request value holding a cash-back amount, the source and destination account ids and
 * an optional reward type. amount, accountId and toAccountId must be non-null, while
 * fromRewardType may be null. Equality, hashing and toString cover all four fields.
 */
package com.sytarix.mbl.android.module.models.rewards;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;

abstract class $AutoValue_SubmitCashBackRedemptionRequest extends SubmitCashBackRedemptionRequest {

  private final BigDecimal amount;

  private final String accountId;

  private final String toAccountId;

  private final String fromRewardType;

  public $AutoValue_SubmitCashBackRedemptionRequest(
      BigDecimal amount,
      String accountId,
      String toAccountId,
      @Nullable String fromRewardType) {
    // A null amount, accountId or toAccountId throws NullPointerException at once; fromRewardType
    // is stored without a check.
    if (amount == null) {
      throw new NullPointerException("Null amount");
    }
    this.amount = amount;
    if (accountId == null) {
      throw new NullPointerException("Null accountId");
    }
    this.accountId = accountId;
    if (toAccountId == null) {
      throw new NullPointerException("Null toAccountId");
    }
    this.toAccountId = toAccountId;
    this.fromRewardType = fromRewardType;
  }

  @NonNull
  @Override
  public BigDecimal amount() {
    return amount;
  }

  @NonNull
  @Override
  public String accountId() {
    return accountId;
  }

  @NonNull
  @Override
  public String toAccountId() {
    return toAccountId;
  }

  @Nullable
  @Override
  public String fromRewardType() {
    return fromRewardType;
  }

  @Override
  public String toString() {
    return "SubmitCashBackRedemptionRequest{"
        + "amount=" + amount + ", "
        + "accountId=" + accountId + ", "
        + "toAccountId=" + toAccountId + ", "
        + "fromRewardType=" + fromRewardType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SubmitCashBackRedemptionRequest counts, and it is compared through its accessors.
    if (o instanceof SubmitCashBackRedemptionRequest) {
      SubmitCashBackRedemptionRequest that = (SubmitCashBackRedemptionRequest) o;
      // amount uses BigDecimal.equals, which also compares scale, so 1.0 and 1.00 are not equal
      // here; the hash agrees because BigDecimal.hashCode also depends on scale.
      return this.amount.equals(that.amount())
           && this.accountId.equals(that.accountId())
           && this.toAccountId.equals(that.toAccountId())
           && (this.fromRewardType == null ? that.fromRewardType() == null : this.fromRewardType.equals(that.fromRewardType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme over the four fields in declaration order,
    // with a null fromRewardType adding 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= amount.hashCode();
    h$ *= 1000003;
    h$ ^= accountId.hashCode();
    h$ *= 1000003;
    h$ ^= toAccountId.hashCode();
    h$ *= 1000003;
    h$ ^= (fromRewardType == null) ? 0 : fromRewardType.hashCode();
    return h$;
  }

}
