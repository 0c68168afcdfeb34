/*
 * Immutable snapshot of a virtual wallet balance with twelve values: five required (freeBalance,
 * scheduledOut, dangerDayScheduledOut, expectedIncome, hasDangerDays) and seven that may be null.
 * The constructor rejects a null required value with a NullPointerException naming it. The nested
 * Builder collects values through chained setters, and autoBuild checks that every required value
 * was set before it creates an AutoValue_VirtualWalletBalance. equals, hashCode and toString cover
 * all twelve values, and a null optional value matches only another null.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.time.OffsetDateTime;
import java.util.Optional;

import java.math.BigDecimal;

/**
 * Abstract, so instances come only through a concrete subclass such as the
 * AutoValue_VirtualWalletBalance that the Builder creates.
 */
abstract class $AutoValue_VirtualWalletBalance extends VirtualWalletBalance {

  private final BigDecimal freeBalance;

  private final BigDecimal scheduledOut;

  private final BigDecimal dangerDayScheduledOut;

  private final OffsetDateTime fromDangerDayDate;

  private final OffsetDateTime toDangerDayDate;

  private final OffsetDateTime toFreeBalanceDate;

  private final BigDecimal expectedIncome;

  private final Boolean hasDangerDays;

  private final BigDecimal dangerDayOverdraft;

  private final BigDecimal totalAmountSavedSoFar;

  private final BigDecimal spendAvailableBalance;

  private final BigDecimal reserveAvailableBalance;

  /**
   * Values are stored as passed. Only the five required values are null-checked, in declaration
   * order, so when several are null the exception names the first of them.
   */
  public $AutoValue_VirtualWalletBalance(
      BigDecimal freeBalance,
      BigDecimal scheduledOut,
      BigDecimal dangerDayScheduledOut,
      @Nullable OffsetDateTime fromDangerDayDate,
      @Nullable OffsetDateTime toDangerDayDate,
      @Nullable OffsetDateTime toFreeBalanceDate,
      BigDecimal expectedIncome,
      Boolean hasDangerDays,
      @Nullable BigDecimal dangerDayOverdraft,
      @Nullable BigDecimal totalAmountSavedSoFar,
      @Nullable BigDecimal spendAvailableBalance,
      @Nullable BigDecimal reserveAvailableBalance) {
    if (freeBalance == null) {
      throw new NullPointerException("Null freeBalance");
    }
    this.freeBalance = freeBalance;
    if (scheduledOut == null) {
      throw new NullPointerException("Null scheduledOut");
    }
    this.scheduledOut = scheduledOut;
    if (dangerDayScheduledOut == null) {
      throw new NullPointerException("Null dangerDayScheduledOut");
    }
    this.dangerDayScheduledOut = dangerDayScheduledOut;
    // These three dates and the four trailing amounts are stored without checks; null means the
    // value is absent.
    this.fromDangerDayDate = fromDangerDayDate;
    this.toDangerDayDate = toDangerDayDate;
    this.toFreeBalanceDate = toFreeBalanceDate;
    if (expectedIncome == null) {
      throw new NullPointerException("Null expectedIncome");
    }
    this.expectedIncome = expectedIncome;
    if (hasDangerDays == null) {
      throw new NullPointerException("Null hasDangerDays");
    }
    this.hasDangerDays = hasDangerDays;
    this.dangerDayOverdraft = dangerDayOverdraft;
    this.totalAmountSavedSoFar = totalAmountSavedSoFar;
    this.spendAvailableBalance = spendAvailableBalance;
    this.reserveAvailableBalance = reserveAvailableBalance;
  }

  @NonNull
  @Override
  public BigDecimal freeBalance() {
    return freeBalance;
  }

  @NonNull
  @Override
  public BigDecimal scheduledOut() {
    return scheduledOut;
  }

  @NonNull
  @Override
  public BigDecimal dangerDayScheduledOut() {
    return dangerDayScheduledOut;
  }

  @Nullable
  @Override
  public OffsetDateTime fromDangerDayDate() {
    return fromDangerDayDate;
  }

  @Nullable
  @Override
  public OffsetDateTime toDangerDayDate() {
    return toDangerDayDate;
  }

  @Nullable
  @Override
  public OffsetDateTime toFreeBalanceDate() {
    return toFreeBalanceDate;
  }

  @NonNull
  @Override
  public BigDecimal expectedIncome() {
    return expectedIncome;
  }

  @NonNull
  @Override
  public Boolean hasDangerDays() {
    return hasDangerDays;
  }

  @Nullable
  @Override
  public BigDecimal dangerDayOverdraft() {
    return dangerDayOverdraft;
  }

  @Nullable
  @Override
  public BigDecimal totalAmountSavedSoFar() {
    return totalAmountSavedSoFar;
  }

  @Nullable
  @Override
  public BigDecimal spendAvailableBalance() {
    return spendAvailableBalance;
  }

  @Nullable
  @Override
  public BigDecimal reserveAvailableBalance() {
    return reserveAvailableBalance;
  }

  @Override
  public String toString() {
    // Null optional values print as the text "null", so an absent date shows as
    // fromDangerDayDate=null.
    return "VirtualWalletBalance{"
        + "freeBalance=" + freeBalance + ", "
        + "scheduledOut=" + scheduledOut + ", "
        + "dangerDayScheduledOut=" + dangerDayScheduledOut + ", "
        + "fromDangerDayDate=" + fromDangerDayDate + ", "
        + "toDangerDayDate=" + toDangerDayDate + ", "
        + "toFreeBalanceDate=" + toFreeBalanceDate + ", "
        + "expectedIncome=" + expectedIncome + ", "
        + "hasDangerDays=" + hasDangerDays + ", "
        + "dangerDayOverdraft=" + dangerDayOverdraft + ", "
        + "totalAmountSavedSoFar=" + totalAmountSavedSoFar + ", "
        + "spendAvailableBalance=" + spendAvailableBalance + ", "
        + "reserveAvailableBalance=" + reserveAvailableBalance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any VirtualWalletBalance, not only this class, and reads the other object's values
    // through its accessors.
    if (o instanceof VirtualWalletBalance) {
      VirtualWalletBalance that = (VirtualWalletBalance) o;
      // BigDecimal.equals counts scale, so freeBalance 1.0 and 1.00 make two objects unequal even
      // though the amounts are numerically the same.
      return (this.freeBalance.equals(that.freeBalance()))
          && (this.scheduledOut.equals(that.scheduledOut()))
          && (this.dangerDayScheduledOut.equals(that.dangerDayScheduledOut()))
          && (this.fromDangerDayDate == null ? that.fromDangerDayDate() == null : this.fromDangerDayDate.equals(that.fromDangerDayDate()))
          && (this.toDangerDayDate == null ? that.toDangerDayDate() == null : this.toDangerDayDate.equals(that.toDangerDayDate()))
          && (this.toFreeBalanceDate == null ? that.toFreeBalanceDate() == null : this.toFreeBalanceDate.equals(that.toFreeBalanceDate()))
          && (this.expectedIncome.equals(that.expectedIncome()))
          && (this.hasDangerDays.equals(that.hasDangerDays()))
          && (this.dangerDayOverdraft == null ? that.dangerDayOverdraft() == null : this.dangerDayOverdraft.equals(that.dangerDayOverdraft()))
          && (this.totalAmountSavedSoFar == null ? that.totalAmountSavedSoFar() == null : this.totalAmountSavedSoFar.equals(that.totalAmountSavedSoFar()))
          && (this.spendAvailableBalance == null ? that.spendAvailableBalance() == null : this.spendAvailableBalance.equals(that.spendAvailableBalance()))
          && (this.reserveAvailableBalance == null ? that.reserveAvailableBalance() == null : this.reserveAvailableBalance.equals(that.reserveAvailableBalance()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and then XORs in the next field's hash,
    // letting int overflow wrap. A null optional field adds 0, so it still shifts the later
    // positions. The field order matches equals, and BigDecimal.hashCode is scale-sensitive like
    // its equals, so equal objects always hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.freeBalance.hashCode();
    h$ *= 1000003;
    h$ ^= this.scheduledOut.hashCode();
    h$ *= 1000003;
    h$ ^= this.dangerDayScheduledOut.hashCode();
    h$ *= 1000003;
    h$ ^= (this.fromDangerDayDate == null) ? 0 : this.fromDangerDayDate.hashCode();
    h$ *= 1000003;
    h$ ^= (this.toDangerDayDate == null) ? 0 : this.toDangerDayDate.hashCode();
    h$ *= 1000003;
    h$ ^= (this.toFreeBalanceDate == null) ? 0 : this.toFreeBalanceDate.hashCode();
    h$ *= 1000003;
    h$ ^= this.expectedIncome.hashCode();
    h$ *= 1000003;
    h$ ^= this.hasDangerDays.hashCode();
    h$ *= 1000003;
    h$ ^= (this.dangerDayOverdraft == null) ? 0 : this.dangerDayOverdraft.hashCode();
    h$ *= 1000003;
    h$ ^= (this.totalAmountSavedSoFar == null) ? 0 : this.totalAmountSavedSoFar.hashCode();
    h$ *= 1000003;
    h$ ^= (this.spendAvailableBalance == null) ? 0 : this.spendAvailableBalance.hashCode();
    h$ *= 1000003;
    h$ ^= (this.reserveAvailableBalance == null) ? 0 : this.reserveAvailableBalance.hashCode();
    return h$;
  }

  /**
   * Mutable and not synchronized. Every field starts null, and for the required values null means
   * "not set yet". A setter may be called more than once, and the last value wins.
   */
  public static class Builder extends VirtualWalletBalance.Builder {
    /**
     * Field order mirrors the constructor arguments that autoBuild passes in the same order.
     */
    private BigDecimal freeBalance;
    private BigDecimal scheduledOut;
    private BigDecimal dangerDayScheduledOut;
    private OffsetDateTime fromDangerDayDate;
    private OffsetDateTime toDangerDayDate;
    private OffsetDateTime toFreeBalanceDate;
    private BigDecimal expectedIncome;
    private Boolean hasDangerDays;
    private BigDecimal dangerDayOverdraft;
    private BigDecimal totalAmountSavedSoFar;
    private BigDecimal spendAvailableBalance;
    private BigDecimal reserveAvailableBalance;
    @Override
    public VirtualWalletBalance.Builder freeBalance(BigDecimal freeBalance) {
      // Rejects null at the setter call, so the error points at the caller that passed it rather
      // than surfacing later in autoBuild.
      if (freeBalance == null) {
        throw new NullPointerException("Null freeBalance");
      }
      this.freeBalance = freeBalance;
      return this;
    }
    @Override
    public VirtualWalletBalance.Builder scheduledOut(BigDecimal scheduledOut) {
      if (scheduledOut == null) {
        throw new NullPointerException("Null scheduledOut");
      }
      this.scheduledOut = scheduledOut;
      return this;
    }
    @Override
    public VirtualWalletBalance.Builder dangerDayScheduledOut(BigDecimal dangerDayScheduledOut) {
      if (dangerDayScheduledOut == null) {
        throw new NullPointerException("Null dangerDayScheduledOut");
      }
      this.dangerDayScheduledOut = dangerDayScheduledOut;
      return this;
    }
    @Override
    public VirtualWalletBalance.Builder fromDangerDayDate(OffsetDateTime fromDangerDayDate) {
      // Optional setters accept null, which also clears a value set earlier.
      this.fromDangerDayDate = fromDangerDayDate;
      return this;
    }
    @Override
    public VirtualWalletBalance.Builder toDangerDayDate(OffsetDateTime toDangerDayDate) {
      this.toDangerDayDate = toDangerDayDate;
      return this;
    }
    @Override
    public VirtualWalletBalance.Builder toFreeBalanceDate(OffsetDateTime toFreeBalanceDate) {
      this.toFreeBalanceDate = toFreeBalanceDate;
      return this;
    }
    @Override
    public VirtualWalletBalance.Builder expectedIncome(BigDecimal expectedIncome) {
      if (expectedIncome == null) {
        throw new NullPointerException("Null expectedIncome");
      }
      this.expectedIncome = expectedIncome;
      return this;
    }
    @Override
    public VirtualWalletBalance.Builder hasDangerDays(Boolean hasDangerDays) {
      if (hasDangerDays == null) {
        throw new NullPointerException("Null hasDangerDays");
      }
      this.hasDangerDays = hasDangerDays;
      return this;
    }
    @Override
    public VirtualWalletBalance.Builder dangerDayOverdraft(BigDecimal dangerDayOverdraft) {
      this.dangerDayOverdraft = dangerDayOverdraft;
      return this;
    }
    @Override
    public VirtualWalletBalance.Builder totalAmountSavedSoFar(BigDecimal totalAmountSavedSoFar) {
      this.totalAmountSavedSoFar = totalAmountSavedSoFar;
      return this;
    }
    @Override
    public VirtualWalletBalance.Builder spendAvailableBalance(BigDecimal spendAvailableBalance) {
      this.spendAvailableBalance = spendAvailableBalance;
      return this;
    }
    @Override
    public VirtualWalletBalance.Builder reserveAvailableBalance(BigDecimal reserveAvailableBalance) {
      this.reserveAvailableBalance = reserveAvailableBalance;
      return this;
    }
    /**
     * Returns empty while hasDangerDays has not been set, so the value can be checked before
     * building without the missing-property exception.
     */
    @Override
    public Optional<Boolean> hasDangerDays() {
      if (hasDangerDays == null) {
        return Optional.empty();
      }
      return Optional.of(this.hasDangerDays);
    }
    @Override
    public VirtualWalletBalance autoBuild() {
      // Checks all five required values first, so an incomplete builder never reaches the
      // constructor's null checks.
      if (this.freeBalance == null
          || this.scheduledOut == null
          || this.dangerDayScheduledOut == null
          || this.expectedIncome == null
          || this.hasDangerDays == null) {
        // Collects every missing name instead of stopping at the first. For example, with
        // freeBalance and hasDangerDays unset, the message reads "Missing required properties:
        // freeBalance hasDangerDays".
        StringBuilder missing = new StringBuilder();
        if (this.freeBalance == null) {
          missing.append(" freeBalance");
        }
        if (this.scheduledOut == null) {
          missing.append(" scheduledOut");
        }
        if (this.dangerDayScheduledOut == null) {
          missing.append(" dangerDayScheduledOut");
        }
        if (this.expectedIncome == null) {
          missing.append(" expectedIncome");
        }
        if (this.hasDangerDays == null) {
          missing.append(" hasDangerDays");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passes the values in constructor parameter order. Reordering these arguments would
      // silently swap values of the same type, such as the three dates.
      return new AutoValue_VirtualWalletBalance(
          this.freeBalance,
          this.scheduledOut,
          this.dangerDayScheduledOut,
          this.fromDangerDayDate,
          this.toDangerDayDate,
          this.toFreeBalanceDate,
          this.expectedIncome,
          this.hasDangerDays,
          this.dangerDayOverdraft,
          this.totalAmountSavedSoFar,
          this.spendAvailableBalance,
          this.reserveAvailableBalance);
    }
  }

}
