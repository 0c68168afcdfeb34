/*
 * Immutable holder for a transfer account and its limits: identity and display strings, five
 * double limit amounts, an optional BigDecimal balance and an account type. The constructor
 * rejects a null maskedAccountNumber or xtAccountType and accepts null for the four @Nullable
 * values. equals and hashCode then cover all eleven fields in declaration order. Null-safe fields,
 * doubles and the BigDecimal are each treated in their own way, so the two methods stay
 * consistent.
 */
package com.sytarix.mbl.functionality.model.transfer.externaltransfer;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

final class AutoValue_XTTransferDestination
    extends XTTransferDestination {

  private final String id;

  private final String maskedAccountNumber;

  private final String xtDisplayName;

  /**
   * The five limit fields are primitive doubles, so unlike balance they can never be null.
   */
  private final double fromAccountRemainingToday;

  private final double toAccountRemainingToday;

  private final double perTransfer;

  private final double daily;

  private final double monthly;

  /**
   * This is the only amount that may be null. equals compares it with BigDecimal.equals, which
   * also compares scale.
   */
  private final BigDecimal balance;

  private final String xtAccountType;

  private final String accountTypeForDisplay;

  @Nullable
  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getMaskedAccountNumber() {
    return maskedAccountNumber;
  }

  @Nullable
  @Override
  public String getXtDisplayName() {
    return xtDisplayName;
  }

  @Override
  public double getFromAccountRemainingToday() {
    return fromAccountRemainingToday;
  }

  @Override
  public double getToAccountRemainingToday() {
    return toAccountRemainingToday;
  }

  @Override
  public double getPerTransfer() {
    return perTransfer;
  }

  @Override
  public double getDaily() {
    return daily;
  }

  @Override
  public double getMonthly() {
    return monthly;
  }

  @Nullable
  @Override
  public BigDecimal getBalance() {
    return balance;
  }

  @Override
  public String getXtAccountType() {
    return xtAccountType;
  }

  @Nullable
  @Override
  public String getAccountTypeForDisplay() {
    return accountTypeForDisplay;
  }

  /**
   * Arguments are stored in order, and only the two required strings are checked. When both are
   * null, the NullPointerException names maskedAccountNumber because it is checked before
   * xtAccountType.
   */
  public AutoValue_XTTransferDestination(
      @Nullable String id,
      String maskedAccountNumber,
      @Nullable String xtDisplayName,
      double fromAccountRemainingToday,
      double toAccountRemainingToday,
      double perTransfer,
      double daily,
      double monthly,
      @Nullable BigDecimal balance,
      String xtAccountType,
      @Nullable String accountTypeForDisplay) {
    this.id = id;
    if (maskedAccountNumber == null) {
      throw new NullPointerException("Null maskedAccountNumber");
    }
    this.maskedAccountNumber = maskedAccountNumber;
    this.xtDisplayName = xtDisplayName;
    this.fromAccountRemainingToday = fromAccountRemainingToday;
    this.toAccountRemainingToday = toAccountRemainingToday;
    this.perTransfer = perTransfer;
    this.daily = daily;
    this.monthly = monthly;
    this.balance = balance;
    if (xtAccountType == null) {
      throw new NullPointerException("Null xtAccountType");
    }
    this.xtAccountType = xtAccountType;
    this.accountTypeForDisplay = accountTypeForDisplay;
  }

  @Override
  public String toString() {
    return "XTTransferDestination{"
         + "id=" + id + ", "
         + "maskedAccountNumber=" + maskedAccountNumber + ", "
         + "xtDisplayName=" + xtDisplayName + ", "
         + "fromAccountRemainingToday=" + fromAccountRemainingToday + ", "
         + "toAccountRemainingToday=" + toAccountRemainingToday + ", "
         + "perTransfer=" + perTransfer + ", "
         + "daily=" + daily + ", "
         + "monthly=" + monthly + ", "
         + "balance=" + balance + ", "
         + "xtAccountType=" + xtAccountType + ", "
         + "accountTypeForDisplay=" + accountTypeForDisplay
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof XTTransferDestination) {
      XTTransferDestination that = (XTTransferDestination) o;
      // Doubles are compared by their bit patterns, not with ==, so NaN equals NaN while 0.0 and
      // -0.0 differ; this keeps equals in step with hashCode. balance uses BigDecimal.equals, so
      // 1.0 and 1.00 count as different.
      return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
           && (this.maskedAccountNumber.equals(that.getMaskedAccountNumber()))
           && ((this.xtDisplayName == null) ? (that.getXtDisplayName() == null) : this.xtDisplayName.equals(that.getXtDisplayName()))
           && (Double.doubleToLongBits(this.fromAccountRemainingToday) == Double.doubleToLongBits(that.getFromAccountRemainingToday()))
           && (Double.doubleToLongBits(this.toAccountRemainingToday) == Double.doubleToLongBits(that.getToAccountRemainingToday()))
           && (Double.doubleToLongBits(this.perTransfer) == Double.doubleToLongBits(that.getPerTransfer()))
           && (Double.doubleToLongBits(this.daily) == Double.doubleToLongBits(that.getDaily()))
           && (Double.doubleToLongBits(this.monthly) == Double.doubleToLongBits(that.getMonthly()))
           && ((this.balance == null) ? (that.getBalance() == null) : this.balance.equals(that.getBalance()))
           && (this.xtAccountType.equals(that.getXtAccountType()))
           && ((this.accountTypeForDisplay == null) ? (that.getAccountTypeForDisplay() == null) : this.accountTypeForDisplay.equals(that.getAccountTypeForDisplay()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each step multiplies by 1000003 before XORing in the next field, so swapping two fields'
    // values changes the hash. Null fields add 0.
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= this.maskedAccountNumber.hashCode();
    h *= 1000003;
    h ^= (xtDisplayName == null) ? 0 : this.xtDisplayName.hashCode();
    h *= 1000003;
    // The long from doubleToLongBits is folded: its high 32 bits are XORed with it, and the
    // compound ^= narrows the result to int, keeping the low word. For 1.0 the bits are
    // 0x3FF0000000000000, giving high 0x3FF00000 ^ low 0 = 0x3FF00000, the same value
    // Double.hashCode returns.
    h ^= (Double.doubleToLongBits(this.fromAccountRemainingToday) >>> 32) ^ Double.doubleToLongBits(this.fromAccountRemainingToday);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(this.toAccountRemainingToday) >>> 32) ^ Double.doubleToLongBits(this.toAccountRemainingToday);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(this.perTransfer) >>> 32) ^ Double.doubleToLongBits(this.perTransfer);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(this.daily) >>> 32) ^ Double.doubleToLongBits(this.daily);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(this.monthly) >>> 32) ^ Double.doubleToLongBits(this.monthly);
    h *= 1000003;
    // BigDecimal.hashCode also depends on scale, so 1.0 and 1.00 hash apart, matching equals.
    h ^= (balance == null) ? 0 : this.balance.hashCode();
    h *= 1000003;
    h ^= this.xtAccountType.hashCode();
    h *= 1000003;
    h ^= (accountTypeForDisplay == null) ? 0 : this.accountTypeForDisplay.hashCode();
    return h;
  }

}
