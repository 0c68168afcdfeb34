/*
 * Holds one snapshot of request-payment limits as an immutable value. It carries daily and monthly
 * counts and amounts, each current value beside its maximum, plus a maximum single-request amount,
 * per-token maximum counts and an optional list of per-responder usage. The constructor rejects
 * null for the five BigDecimal amounts and accepts null only for the list. toString, equals and
 * hashCode traverse all twelve fields in one fixed order. There is no builder, so callers pass
 * arguments positionally, and because six ints and five BigDecimals share types, a swapped pair
 * compiles silently.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import javax.annotation.Nullable;

import java.math.BigDecimal;
import java.util.List;

abstract class $AutoValue_ZelleRequestPaymentLimit extends ZelleRequestPaymentLimit {

  private final int currentDailyCount;

  private final int maximumDailyCount;

  private final int currentMonthlyCount;

  private final int maximumMonthlyCount;

  private final BigDecimal currentDailyAmount;

  private final BigDecimal maximumDailyAmount;

  private final BigDecimal currentMonthlyAmount;

  private final BigDecimal maximumMonthlyAmount;

  private final BigDecimal maximumSingleRequestAmount;

  private final int maximumDailyPerTokenCount;

  private final int maximumMonthlyPerTokenCount;

  /**
   * May be null, and null is distinct from an empty list: they are unequal, and they hash
   * differently (0 versus 1 folded in). The constructor keeps the list reference it receives.
   */
  private final List<ZelleRequestPaymentLimit.ResponderLimit> perResponderLimits;

  /**
   * The amount checks run in declaration order, so when several amounts are null the exception
   * names the first of them. The ints are taken as given with no range or ordering check against
   * their maximums.
   */
  public $AutoValue_ZelleRequestPaymentLimit(
      int currentDailyCount,
      int maximumDailyCount,
      int currentMonthlyCount,
      int maximumMonthlyCount,
      BigDecimal currentDailyAmount,
      BigDecimal maximumDailyAmount,
      BigDecimal currentMonthlyAmount,
      BigDecimal maximumMonthlyAmount,
      BigDecimal maximumSingleRequestAmount,
      int maximumDailyPerTokenCount,
      int maximumMonthlyPerTokenCount,
      @Nullable List<ZelleRequestPaymentLimit.ResponderLimit> perResponderLimits) {
    this.currentDailyCount = currentDailyCount;
    this.maximumDailyCount = maximumDailyCount;
    this.currentMonthlyCount = currentMonthlyCount;
    this.maximumMonthlyCount = maximumMonthlyCount;
    if (currentDailyAmount == null) {
      throw new NullPointerException("Null currentDailyAmount");
    }
    this.currentDailyAmount = currentDailyAmount;
    if (maximumDailyAmount == null) {
      throw new NullPointerException("Null maximumDailyAmount");
    }
    this.maximumDailyAmount = maximumDailyAmount;
    if (currentMonthlyAmount == null) {
      throw new NullPointerException("Null currentMonthlyAmount");
    }
    this.currentMonthlyAmount = currentMonthlyAmount;
    if (maximumMonthlyAmount == null) {
      throw new NullPointerException("Null maximumMonthlyAmount");
    }
    this.maximumMonthlyAmount = maximumMonthlyAmount;
    if (maximumSingleRequestAmount == null) {
      throw new NullPointerException("Null maximumSingleRequestAmount");
    }
    this.maximumSingleRequestAmount = maximumSingleRequestAmount;
    this.maximumDailyPerTokenCount = maximumDailyPerTokenCount;
    this.maximumMonthlyPerTokenCount = maximumMonthlyPerTokenCount;
    this.perResponderLimits = perResponderLimits;
  }

  @Override
  public int currentDailyCount() {
    return currentDailyCount;
  }

  @Override
  public int maximumDailyCount() {
    return maximumDailyCount;
  }

  @Override
  public int currentMonthlyCount() {
    return currentMonthlyCount;
  }

  @Override
  public int maximumMonthlyCount() {
    return maximumMonthlyCount;
  }

  @Override
  public BigDecimal currentDailyAmount() {
    return currentDailyAmount;
  }

  @Override
  public BigDecimal maximumDailyAmount() {
    return maximumDailyAmount;
  }

  @Override
  public BigDecimal currentMonthlyAmount() {
    return currentMonthlyAmount;
  }

  @Override
  public BigDecimal maximumMonthlyAmount() {
    return maximumMonthlyAmount;
  }

  @Override
  public BigDecimal maximumSingleRequestAmount() {
    return maximumSingleRequestAmount;
  }

  @Override
  public int maximumDailyPerTokenCount() {
    return maximumDailyPerTokenCount;
  }

  @Override
  public int maximumMonthlyPerTokenCount() {
    return maximumMonthlyPerTokenCount;
  }

  @Override
  public @Nullable List<ZelleRequestPaymentLimit.ResponderLimit> perResponderLimits() {
    return perResponderLimits;
  }

  @Override
  public String toString() {
    return "ZelleRequestPaymentLimit{"
        + "currentDailyCount="
        + currentDailyCount
        + ", "
        + "maximumDailyCount="
        + maximumDailyCount
        + ", "
        + "currentMonthlyCount="
        + currentMonthlyCount
        + ", "
        + "maximumMonthlyCount="
        + maximumMonthlyCount
        + ", "
        + "currentDailyAmount="
        + currentDailyAmount
        + ", "
        + "maximumDailyAmount="
        + maximumDailyAmount
        + ", "
        + "currentMonthlyAmount="
        + currentMonthlyAmount
        + ", "
        + "maximumMonthlyAmount="
        + maximumMonthlyAmount
        + ", "
        + "maximumSingleRequestAmount="
        + maximumSingleRequestAmount
        + ", "
        + "maximumDailyPerTokenCount="
        + maximumDailyPerTokenCount
        + ", "
        + "maximumMonthlyPerTokenCount="
        + maximumMonthlyPerTokenCount
        + ", "
        + "perResponderLimits="
        + perResponderLimits
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ZelleRequestPaymentLimit) {
      ZelleRequestPaymentLimit that = (ZelleRequestPaymentLimit) o;
      // Accepts any ZelleRequestPaymentLimit and reads the other side through its accessors.
      // BigDecimal equals compares scale as well as value, so amounts of 10.0 and 10.00 make two
      // limits unequal. BigDecimal hashCode follows the same rule, which keeps the two methods
      // consistent. The list compares element by element through ResponderLimit equals.
      return this.currentDailyCount == that.currentDailyCount()
          && this.maximumDailyCount == that.maximumDailyCount()
          && this.currentMonthlyCount == that.currentMonthlyCount()
          && this.maximumMonthlyCount == that.maximumMonthlyCount()
          && this.currentDailyAmount.equals(that.currentDailyAmount())
          && this.maximumDailyAmount.equals(that.maximumDailyAmount())
          && this.currentMonthlyAmount.equals(that.currentMonthlyAmount())
          && this.maximumMonthlyAmount.equals(that.maximumMonthlyAmount())
          && this.maximumSingleRequestAmount.equals(that.maximumSingleRequestAmount())
          && this.maximumDailyPerTokenCount == that.maximumDailyPerTokenCount()
          && this.maximumMonthlyPerTokenCount == that.maximumMonthlyPerTokenCount()
          && (this.perResponderLimits == null
              ? that.perResponderLimits() == null
              : this.perResponderLimits.equals(that.perResponderLimits()));
    }
    return false;
  }

  /**
   * Uses the same multiply-by-1000003-then-XOR scheme as the other value types, with wrapping
   * overflow. Int fields are XORed in directly, and a null list contributes 0.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= currentDailyCount;
    h$ *= 1000003;
    h$ ^= maximumDailyCount;
    h$ *= 1000003;
    h$ ^= currentMonthlyCount;
    h$ *= 1000003;
    h$ ^= maximumMonthlyCount;
    h$ *= 1000003;
    h$ ^= currentDailyAmount.hashCode();
    h$ *= 1000003;
    h$ ^= maximumDailyAmount.hashCode();
    h$ *= 1000003;
    h$ ^= currentMonthlyAmount.hashCode();
    h$ *= 1000003;
    h$ ^= maximumMonthlyAmount.hashCode();
    h$ *= 1000003;
    h$ ^= maximumSingleRequestAmount.hashCode();
    h$ *= 1000003;
    h$ ^= maximumDailyPerTokenCount;
    h$ *= 1000003;
    h$ ^= maximumMonthlyPerTokenCount;
    h$ *= 1000003;
    h$ ^= (perResponderLimits == null) ? 0 : perResponderLimits.hashCode();
    return h$;
  }

}
