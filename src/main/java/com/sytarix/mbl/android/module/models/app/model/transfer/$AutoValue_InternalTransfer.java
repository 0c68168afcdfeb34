/*
 * Immutable value for an internal transfer with sixteen fields, plus a Builder that collects the
 * fields and checks that all of them are present. Five references are required (fromAccount,
 * toAccount, amount, date, paymentType) and the other seven references may be null. The
 * constructor rejects null for the required references, and the Builder also requires each of the
 * four booleans to have been set explicitly. Callers set the required properties on a Builder and
 * then call autoBuild, which either creates an AutoValue_InternalTransfer or throws listing every
 * property still missing. equals, hashCode and toString all cover the sixteen fields in
 * declaration order.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.transfer.TransferDateRange;

import java.time.OffsetDateTime;
import java.util.Optional;

import java.math.BigDecimal;

abstract class $AutoValue_InternalTransfer extends InternalTransfer {

  private final Account fromAccount;

  private final Account toAccount;

  private final BigDecimal amount;

  private final OffsetDateTime date;

  private final String frequency;

  private final boolean canModify;

  private final boolean canDelete;

  private final OffsetDateTime endDate;

  private final String confirmationId;

  private final boolean isComplete;

  private final TransferDateRange recurringStartDatesRange;

  private final boolean savingsRule;

  private final String savingsRuleCategory;

  private final String scheduledTransactionType;

  private final String paymentType;

  private final String contributionYear;

  public $AutoValue_InternalTransfer(
      Account fromAccount,
      Account toAccount,
      BigDecimal amount,
      OffsetDateTime date,
      @Nullable String frequency,
      boolean canModify,
      boolean canDelete,
      @Nullable OffsetDateTime endDate,
      @Nullable String confirmationId,
      boolean isComplete,
      @Nullable TransferDateRange recurringStartDatesRange,
      boolean savingsRule,
      @Nullable String savingsRuleCategory,
      @Nullable String scheduledTransactionType,
      String paymentType,
      @Nullable String contributionYear) {

    // The required references are checked in parameter order, so the message names the first null
    // found. paymentType is checked last, after the nullable fields are already stored, but any
    // throw aborts construction, so no partly filled instance escapes.
    if (fromAccount == null) {
      throw new NullPointerException("Null fromAccount");
    }
    this.fromAccount = fromAccount;
    if (toAccount == null) {
      throw new NullPointerException("Null toAccount");
    }
    this.toAccount = toAccount;
    if (amount == null) {
      throw new NullPointerException("Null amount");
    }
    this.amount = amount;
    if (date == null) {
      throw new NullPointerException("Null date");
    }
    this.date = date;
    // frequency, endDate, confirmationId, recurringStartDatesRange, savingsRuleCategory,
    // scheduledTransactionType and contributionYear are stored as given, null included.
    this.frequency = frequency;
    this.canModify = canModify;
    this.canDelete = canDelete;
    this.endDate = endDate;
    this.confirmationId = confirmationId;
    this.isComplete = isComplete;
    this.recurringStartDatesRange = recurringStartDatesRange;
    this.savingsRule = savingsRule;
    this.savingsRuleCategory = savingsRuleCategory;
    this.scheduledTransactionType = scheduledTransactionType;
    if (paymentType == null) {
      throw new NullPointerException("Null paymentType");
    }
    this.paymentType = paymentType;
    this.contributionYear = contributionYear;
  }

  @Override
  public BigDecimal amount() {
    return amount;
  }

  @Override
  public boolean canDelete() {
    return canDelete;
  }

  @Override
  public boolean canModify() {
    return canModify;
  }

  @Nullable
  @Override
  public String confirmationId() {
    return confirmationId;
  }

  @Nullable
  @Override
  public String contributionYear() {
    return contributionYear;
  }

  @Override
  public OffsetDateTime date() {
    return date;
  }

  @Nullable
  @Override
  public OffsetDateTime endDate() {
    return endDate;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InternalTransfer) {
      InternalTransfer that = (InternalTransfer) o;
      // Compares all sixteen fields through the other object's accessors, so any InternalTransfer
      // subclass with the same values is equal. The booleans are compared with ==, nullable fields
      // match when both are null, and amount uses BigDecimal.equals, so the scale must also match.
      return fromAccount.equals(that.fromAccount())
          && toAccount.equals(that.toAccount())
          && amount.equals(that.amount())
          && date.equals(that.date())
          && (frequency == null ? that.frequency() == null : frequency.equals(that.frequency()))
          && canModify == that.canModify()
          && canDelete == that.canDelete()
          && (endDate == null ? that.endDate() == null : endDate.equals(that.endDate()))
          && (confirmationId == null ? that.confirmationId() == null : confirmationId.equals(that.confirmationId()))
          && isComplete == that.isComplete()
          && (recurringStartDatesRange == null ? that.recurringStartDatesRange() == null : recurringStartDatesRange.equals(that.recurringStartDatesRange()))
          && savingsRule == that.savingsRule()
          && (savingsRuleCategory == null ? that.savingsRuleCategory() == null : savingsRuleCategory.equals(that.savingsRuleCategory()))
          && (scheduledTransactionType == null ? that.scheduledTransactionType() == null : scheduledTransactionType.equals(that.scheduledTransactionType()))
          && paymentType.equals(that.paymentType())
          && (contributionYear == null ? that.contributionYear() == null : contributionYear.equals(that.contributionYear()));
    }
    return false;
  }

  @Nullable
  @Override
  public String frequency() {
    return frequency;
  }

  @Override
  public Account fromAccount() {
    return fromAccount;
  }

  @Override
  public int hashCode() {
    // Same scheme as the other value classes: start at 1, then for each field multiply by 1000003
    // and XOR in that field's hash, with int overflow wrapping. Each of the four booleans adds
    // 1231 or 1237, like Boolean.hashCode, and a null field adds 0. The field order matches
    // equals, so equal instances hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= fromAccount.hashCode();
    h$ *= 1000003;
    h$ ^= toAccount.hashCode();
    h$ *= 1000003;
    h$ ^= amount.hashCode();
    h$ *= 1000003;
    h$ ^= date.hashCode();
    h$ *= 1000003;
    h$ ^= (frequency == null) ? 0 : frequency.hashCode();
    h$ *= 1000003;
    h$ ^= canModify ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= canDelete ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (endDate == null) ? 0 : endDate.hashCode();
    h$ *= 1000003;
    h$ ^= (confirmationId == null) ? 0 : confirmationId.hashCode();
    h$ *= 1000003;
    h$ ^= isComplete ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (recurringStartDatesRange == null) ? 0 : recurringStartDatesRange.hashCode();
    h$ *= 1000003;
    h$ ^= savingsRule ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (savingsRuleCategory == null) ? 0 : savingsRuleCategory.hashCode();
    h$ *= 1000003;
    h$ ^= (scheduledTransactionType == null) ? 0 : scheduledTransactionType.hashCode();
    h$ *= 1000003;
    h$ ^= paymentType.hashCode();
    h$ *= 1000003;
    h$ ^= (contributionYear == null) ? 0 : contributionYear.hashCode();
    return h$;
  }

  @Override
  public boolean isComplete() {
    return isComplete;
  }

  /**
   * Never returns null, because the constructor refuses a null paymentType.
   */
  @NonNull
  @Override
  public String paymentType() {
    return paymentType;
  }

  @Nullable
  @Override
  public TransferDateRange recurringStartDatesRange() {
    return recurringStartDatesRange;
  }

  @Override
  public boolean savingsRule() {
    return savingsRule;
  }

  @Nullable
  @Override
  public String savingsRuleCategory() {
    return savingsRuleCategory;
  }

  @Nullable
  @Override
  public String scheduledTransactionType() {
    return scheduledTransactionType;
  }

  @Override
  public Account toAccount() {
    return toAccount;
  }

  @Override
  public String toString() {
    return "InternalTransfer{"
        + "fromAccount=" + fromAccount + ", "
        + "toAccount=" + toAccount + ", "
        + "amount=" + amount + ", "
        + "date=" + date + ", "
        + "frequency=" + frequency + ", "
        + "canModify=" + canModify + ", "
        + "canDelete=" + canDelete + ", "
        + "endDate=" + endDate + ", "
        + "confirmationId=" + confirmationId + ", "
        + "isComplete=" + isComplete + ", "
        + "recurringStartDatesRange=" + recurringStartDatesRange + ", "
        + "savingsRule=" + savingsRule + ", "
        + "savingsRuleCategory=" + savingsRuleCategory + ", "
        + "scheduledTransactionType=" + scheduledTransactionType + ", "
        + "paymentType=" + paymentType + ", "
        + "contributionYear=" + contributionYear
        + "}";
  }

  /**
   * Mutable collector for InternalTransfer values. Every setter returns this for chaining and has
   * no synchronization. autoBuild reads the current values each time it runs and hands them to a
   * constructor that stores them in final fields. Later setter calls therefore do not change an
   * instance that was already built, and the same builder can build again.
   */
  public static class Builder extends InternalTransfer.Builder {
    private Account fromAccount;
    private Account toAccount;
    private BigDecimal amount;
    private OffsetDateTime date;
    private String frequency;
    /**
     * Primitive booleans default to false, so a stored false alone cannot tell an explicit false
     * from a value never set; set$0 keeps that distinction.
     */
    private boolean canModify;
    private boolean canDelete;
    private OffsetDateTime endDate;
    private String confirmationId;
    private boolean isComplete;
    private TransferDateRange recurringStartDatesRange;
    private boolean savingsRule;
    private String savingsRuleCategory;
    private String scheduledTransactionType;
    private String paymentType;
    private String contributionYear;
    // Bit flags for set primitives: 1 canModify, 2 canDelete, 4 isComplete, 8 savingsRule
    private byte set$0;

    @Override
    public InternalTransfer.Builder fromAccount(Account fromAccount) {
      // Required reference setters reject null right away, so a bad value fails at the call rather
      // than at autoBuild. A rejected call leaves any earlier value in place.
      if (fromAccount == null) {
        throw new NullPointerException("Null fromAccount");
      }
      this.fromAccount = fromAccount;
      return this;
    }

    @Override
    public InternalTransfer.Builder toAccount(Account toAccount) {
      if (toAccount == null) {
        throw new NullPointerException("Null toAccount");
      }
      this.toAccount = toAccount;
      return this;
    }

    @Override
    public InternalTransfer.Builder amount(BigDecimal amount) {
      if (amount == null) {
        throw new NullPointerException("Null amount");
      }
      this.amount = amount;
      return this;
    }

    @Override
    public InternalTransfer.Builder date(OffsetDateTime date) {
      if (date == null) {
        throw new NullPointerException("Null date");
      }
      this.date = date;
      return this;
    }

    @Override
    public InternalTransfer.Builder frequency(String frequency) {
      // Nullable setters accept null, and passing null clears a value set earlier. autoBuild never
      // requires these fields.
      this.frequency = frequency;
      return this;
    }

    @Override
    public InternalTransfer.Builder canModify(boolean canModify) {
      this.canModify = canModify;
      // The bit is only ever OR-ed in and no builder method clears it, so calling canModify(false)
      // still marks the property as set.
      set$0 |= (byte) 1;
      return this;
    }

    @Override
    public InternalTransfer.Builder canDelete(boolean canDelete) {
      this.canDelete = canDelete;
      set$0 |= (byte) 2;
      return this;
    }

    @Override
    public InternalTransfer.Builder endDate(OffsetDateTime endDate) {
      this.endDate = endDate;
      return this;
    }

    @Override
    public InternalTransfer.Builder confirmationId(String confirmationId) {
      this.confirmationId = confirmationId;
      return this;
    }

    @Override
    public InternalTransfer.Builder isComplete(boolean isComplete) {
      this.isComplete = isComplete;
      set$0 |= (byte) 4;
      return this;
    }

    @Override
    public InternalTransfer.Builder recurringStartDatesRange(TransferDateRange recurringStartDatesRange) {
      this.recurringStartDatesRange = recurringStartDatesRange;
      return this;
    }

    @Override
    public InternalTransfer.Builder savingsRule(boolean savingsRule) {
      this.savingsRule = savingsRule;
      set$0 |= (byte) 8;
      return this;
    }

    @Override
    public InternalTransfer.Builder savingsRuleCategory(String savingsRuleCategory) {
      this.savingsRuleCategory = savingsRuleCategory;
      return this;
    }

    @Override
    public InternalTransfer.Builder scheduledTransactionType(String scheduledTransactionType) {
      this.scheduledTransactionType = scheduledTransactionType;
      return this;
    }

    @Override
    public InternalTransfer.Builder paymentType(String paymentType) {
      if (paymentType == null) {
        throw new NullPointerException("Null paymentType");
      }
      this.paymentType = paymentType;
      return this;
    }

    @Override
    public InternalTransfer.Builder contributionYear(String contributionYear) {
      this.contributionYear = contributionYear;
      return this;
    }

    @Override
    public Optional<Boolean> canModify() {
      // Returns empty until canModify has been called, and otherwise the stored value, so false
      // and unset are told apart. For example, with set$0 equal to 5 (bits 1 and 4), canModify and
      // isComplete are present while canDelete and savingsRule are empty.
      if ((set$0 & 1) == 0) {
        return Optional.empty();
      }

      return Optional.of(canModify);
    }

    @Override
    public Optional<Boolean> canDelete() {
      if ((set$0 & 2) == 0) {
        return Optional.empty();
      }

      return Optional.of(canDelete);
    }

    @Override
    public Optional<Boolean> isComplete() {
      if ((set$0 & 4) == 0) {
        return Optional.empty();
      }

      return Optional.of(isComplete);
    }

    @Override
    public Optional<Boolean> savingsRule() {
      if ((set$0 & 8) == 0) {
        return Optional.empty();
      }

      return Optional.of(savingsRule);
    }

    @Override
    public Optional<String> paymentType() {
      // The setter never stores null, so an empty result means only that paymentType has not been
      // set yet.
      return Optional.ofNullable(paymentType);
    }

    @Override
    public InternalTransfer autoBuild() {
      // 15 is 1|2|4|8, meaning all four boolean bits are set. Together with the five non-null
      // references, this is the full set of required properties. Nullable fields play no part in
      // the check.
      if (set$0 == 15
          && fromAccount != null
          && toAccount != null
          && amount != null
          && date != null
          && paymentType != null) {
        // The constructor repeats the null checks, and they pass here because the condition above
        // has already ensured every required reference is present.
        return new AutoValue_InternalTransfer(
            this.fromAccount,
            this.toAccount,
            this.amount,
            this.date,
            this.frequency,
            this.canModify,
            this.canDelete,
            this.endDate,
            this.confirmationId,
            this.isComplete,
            this.recurringStartDatesRange,
            this.savingsRule,
            this.savingsRuleCategory,
            this.scheduledTransactionType,
            this.paymentType,
            this.contributionYear);
      }
      // Reached when anything required is missing. Every missing property is listed, not just the
      // first, in declaration order and each with a leading space. For example, set$0 equal to 13
      // (8+4+1, so bit 2 is absent) with no paymentType gives "Missing required properties:
      // canDelete paymentType".
      StringBuilder missing = new StringBuilder();
      if (fromAccount == null) {
        missing.append(" fromAccount");
      }
      if (toAccount == null) {
        missing.append(" toAccount");
      }
      if (amount == null) {
        missing.append(" amount");
      }
      if (date == null) {
        missing.append(" date");
      }
      if ((set$0 & 1) == 0) {
        missing.append(" canModify");
      }
      if ((set$0 & 2) == 0) {
        missing.append(" canDelete");
      }
      if ((set$0 & 4) == 0) {
        missing.append(" isComplete");
      }
      if ((set$0 & 8) == 0) {
        missing.append(" savingsRule");
      }
      if (paymentType == null) {
        missing.append(" paymentType");
      }
      // Missing values raise IllegalStateException, while a null passed to a required setter
      // raises NullPointerException at that setter instead.
      throw new IllegalStateException("Missing required properties:" + missing);
    }
  }

}
