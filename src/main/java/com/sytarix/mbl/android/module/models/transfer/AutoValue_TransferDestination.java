/*
 * An immutable TransferDestination holding thirteen properties, with a nested Builder that
 * collects them and checks the required ones before construction. The reference properties id,
 * accountType and maskedAccountNumber are enforced through null checks in their setters and in
 * autoBuild. The two primitives, displayOrder and isBusinessAccount, are tracked as set through a
 * bit mask, because a primitive has no null to test. equals, hashCode and toString cover exactly
 * these thirteen values, and toBuilder seeds a Builder from an existing instance so that a copy
 * can be changed field by field.
 */
package com.sytarix.mbl.android.module.models.transfer;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import java.util.Optional;

import java.math.BigDecimal;

final class AutoValue_TransferDestination extends TransferDestination {

  /**
   * Values are fixed at construction; the nullable ones are virtualWalletId through balanceLabel,
   * contractId and rawAccountType.
   */
  private final String id;

  private final String virtualWalletId;

  private final String zelleDisplayName;

  private final String transfersDisplayName;

  private final String depositDisplayName;

  private final BigDecimal balance;

  private final String balanceLabel;

  private final int displayOrder;

  private final String accountType;

  private final boolean isBusinessAccount;

  private final String maskedAccountNumber;

  private final String contractId;

  private final String rawAccountType;

  /**
   * Private, so instances come only from Builder.autoBuild; it does no null checks itself and
   * relies on autoBuild having verified the required values.
   */
  private AutoValue_TransferDestination(
      String id,
      @Nullable String virtualWalletId,
      @Nullable String zelleDisplayName,
      @Nullable String transfersDisplayName,
      @Nullable String depositDisplayName,
      @Nullable BigDecimal balance,
      @Nullable String balanceLabel,
      int displayOrder,
      String accountType,
      boolean isBusinessAccount,
      String maskedAccountNumber,
      @Nullable String contractId,
      @Nullable String rawAccountType) {
    this.id = id;
    this.virtualWalletId = virtualWalletId;
    this.zelleDisplayName = zelleDisplayName;
    this.transfersDisplayName = transfersDisplayName;
    this.depositDisplayName = depositDisplayName;
    this.balance = balance;
    this.balanceLabel = balanceLabel;
    this.displayOrder = displayOrder;
    this.accountType = accountType;
    this.isBusinessAccount = isBusinessAccount;
    this.maskedAccountNumber = maskedAccountNumber;
    this.contractId = contractId;
    this.rawAccountType = rawAccountType;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  @Nullable
  public String virtualWalletId() {
    return virtualWalletId;
  }

  @Override
  @Nullable
  public String zelleDisplayName() {
    return zelleDisplayName;
  }

  @Override
  @Nullable
  public String transfersDisplayName() {
    return transfersDisplayName;
  }

  @Override
  @Nullable
  public String depositDisplayName() {
    return depositDisplayName;
  }

  @Override
  @Nullable
  public BigDecimal balance() {
    return balance;
  }

  @Override
  @Nullable
  public String balanceLabel() {
    return balanceLabel;
  }

  @Override
  public int displayOrder() {
    return displayOrder;
  }

  @Override
  public String accountType() {
    return accountType;
  }

  @Override
  public boolean isBusinessAccount() {
    return isBusinessAccount;
  }

  @Override
  @Nonnull
  public String maskedAccountNumber() {
    return maskedAccountNumber;
  }

  @Override
  @Nullable
  public String contractId() {
    return contractId;
  }

  @Override
  @Nullable
  public String rawAccountType() {
    return rawAccountType;
  }

  @Override
  public String toString() {
    // A null nullable value prints as the text null through string concatenation.
    return "TransferDestination{"
        + "id=" + id + ", "
        + "virtualWalletId=" + virtualWalletId + ", "
        + "zelleDisplayName=" + zelleDisplayName + ", "
        + "transfersDisplayName=" + transfersDisplayName + ", "
        + "depositDisplayName=" + depositDisplayName + ", "
        + "balance=" + balance + ", "
        + "balanceLabel=" + balanceLabel + ", "
        + "displayOrder=" + displayOrder + ", "
        + "accountType=" + accountType + ", "
        + "isBusinessAccount=" + isBusinessAccount + ", "
        + "maskedAccountNumber=" + maskedAccountNumber + ", "
        + "contractId=" + contractId + ", "
        + "rawAccountType=" + rawAccountType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TransferDestination) {
      TransferDestination that = (TransferDestination) o;
      // Compares against any TransferDestination through its accessors: required fields use equals
      // directly, nullable ones treat two nulls as equal, and primitives use ==. balance uses
      // BigDecimal.equals, so 1.0 and 1.00 differ because their scales differ.
      return (this.id.equals(that.id()))
           && ((this.virtualWalletId == null) ? (that.virtualWalletId() == null) : this.virtualWalletId.equals(that.virtualWalletId()))
           && ((this.zelleDisplayName == null) ? (that.zelleDisplayName() == null) : this.zelleDisplayName.equals(that.zelleDisplayName()))
           && ((this.transfersDisplayName == null) ? (that.transfersDisplayName() == null) : this.transfersDisplayName.equals(that.transfersDisplayName()))
           && ((this.depositDisplayName == null) ? (that.depositDisplayName() == null) : this.depositDisplayName.equals(that.depositDisplayName()))
           && ((this.balance == null) ? (that.balance() == null) : this.balance.equals(that.balance()))
           && ((this.balanceLabel == null) ? (that.balanceLabel() == null) : this.balanceLabel.equals(that.balanceLabel()))
           && (this.displayOrder == that.displayOrder())
           && (this.accountType.equals(that.accountType()))
           && (this.isBusinessAccount == that.isBusinessAccount())
           && (this.maskedAccountNumber.equals(that.maskedAccountNumber()))
           && ((this.contractId == null) ? (that.contractId() == null) : this.contractId.equals(that.contractId()))
           && ((this.rawAccountType == null) ? (that.rawAccountType() == null) : this.rawAccountType.equals(that.rawAccountType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Applies the same multiply-by-1000003-then-XOR step to each field in declaration order; a
    // null nullable field contributes 0, so instances that are equal under equals hash equally.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= (virtualWalletId == null) ? 0 : virtualWalletId.hashCode();
    h$ *= 1000003;
    h$ ^= (zelleDisplayName == null) ? 0 : zelleDisplayName.hashCode();
    h$ *= 1000003;
    h$ ^= (transfersDisplayName == null) ? 0 : transfersDisplayName.hashCode();
    h$ *= 1000003;
    h$ ^= (depositDisplayName == null) ? 0 : depositDisplayName.hashCode();
    h$ *= 1000003;
    h$ ^= (balance == null) ? 0 : balance.hashCode();
    h$ *= 1000003;
    h$ ^= (balanceLabel == null) ? 0 : balanceLabel.hashCode();
    h$ *= 1000003;
    h$ ^= displayOrder;
    h$ *= 1000003;
    h$ ^= accountType.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h$ ^= isBusinessAccount ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= maskedAccountNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (contractId == null) ? 0 : contractId.hashCode();
    h$ *= 1000003;
    h$ ^= (rawAccountType == null) ? 0 : rawAccountType.hashCode();
    return h$;
  }

  @Override
  public TransferDestination.Builder toBuilder() {
    // The new Builder copies only the thirteen properties; mutable fields declared on
    // TransferDestination, such as preferredAccount or uri, are not carried into an instance it
    // builds.
    return new AutoValue_TransferDestination.Builder(this);
  }

  public static final class Builder extends TransferDestination.Builder {
    private String id;
    private String virtualWalletId;
    private String zelleDisplayName;
    private String transfersDisplayName;
    private String depositDisplayName;
    private BigDecimal balance;
    private String balanceLabel;
    private int displayOrder;
    private String accountType;
    private boolean isBusinessAccount;
    private String maskedAccountNumber;
    private String contractId;
    private String rawAccountType;
    /**
     * Bit mask of the primitive properties that have been set: bit 1 for displayOrder, bit 2 for
     * isBusinessAccount; 3 means both.
     */
    private byte set$0;
    /**
     * Starts with every field null or default and set$0 at 0, so autoBuild fails until the
     * required values are supplied.
     */
    public Builder() {
    }
    /**
     * Copies from any TransferDestination through its accessors, so it also works when the source
     * is not this class.
     */
    private Builder(TransferDestination source) {
      this.id = source.id();
      this.virtualWalletId = source.virtualWalletId();
      this.zelleDisplayName = source.zelleDisplayName();
      this.transfersDisplayName = source.transfersDisplayName();
      this.depositDisplayName = source.depositDisplayName();
      this.balance = source.balance();
      this.balanceLabel = source.balanceLabel();
      this.displayOrder = source.displayOrder();
      this.accountType = source.accountType();
      this.isBusinessAccount = source.isBusinessAccount();
      this.maskedAccountNumber = source.maskedAccountNumber();
      this.contractId = source.contractId();
      this.rawAccountType = source.rawAccountType();
      // Both primitives come from a built instance, so both bits are marked as set.
      set$0 = (byte) 3;
    }
    @Override
    public TransferDestination.Builder id(String id) {
      // Rejects null at once, so a null id fails here rather than at autoBuild.
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public TransferDestination.Builder virtualWalletId(String virtualWalletId) {
      // Nullable properties accept null without a check, which clears any earlier value.
      this.virtualWalletId = virtualWalletId;
      return this;
    }
    @Override
    public TransferDestination.Builder zelleDisplayName(String zelleDisplayName) {
      this.zelleDisplayName = zelleDisplayName;
      return this;
    }
    @Override
    public TransferDestination.Builder transfersDisplayName(String transfersDisplayName) {
      this.transfersDisplayName = transfersDisplayName;
      return this;
    }
    @Override
    public TransferDestination.Builder depositDisplayName(String depositDisplayName) {
      this.depositDisplayName = depositDisplayName;
      return this;
    }
    @Override
    public TransferDestination.Builder balance(BigDecimal balance) {
      this.balance = balance;
      return this;
    }
    @Override
    public TransferDestination.Builder balanceLabel(String balanceLabel) {
      this.balanceLabel = balanceLabel;
      return this;
    }
    @Override
    public TransferDestination.Builder displayOrder(int displayOrder) {
      this.displayOrder = displayOrder;
      // Marks displayOrder as set even for 0, which a plain int field could not tell apart from
      // unset.
      set$0 |= (byte) 1;
      return this;
    }
    @Override
    public TransferDestination.Builder accountType(String accountType) {
      // Required like id; both this check and autoBuild guard it.
      if (accountType == null) {
        throw new NullPointerException("Null accountType");
      }
      this.accountType = accountType;
      return this;
    }
    @Override
    public TransferDestination.Builder isBusinessAccount(boolean isBusinessAccount) {
      this.isBusinessAccount = isBusinessAccount;
      // Marks bit 2, so a later isBusinessAccount() query returns this value and build keeps it
      // instead of defaulting to false.
      set$0 |= (byte) 2;
      return this;
    }
    @Override
    public TransferDestination.Builder maskedAccountNumber(String maskedAccountNumber) {
      if (maskedAccountNumber == null) {
        throw new NullPointerException("Null maskedAccountNumber");
      }
      this.maskedAccountNumber = maskedAccountNumber;
      return this;
    }
    @Override
    public TransferDestination.Builder contractId(String contractId) {
      this.contractId = contractId;
      return this;
    }
    @Override
    public TransferDestination.Builder rawAccountType(String rawAccountType) {
      this.rawAccountType = rawAccountType;
      return this;
    }
    @Override
    public Optional<Boolean> isBusinessAccount() {
      if ((set$0 & 2) == 0) {
        return Optional.empty();
      }
      return Optional.of(isBusinessAccount);
    }
    @Override
    public TransferDestination autoBuild() {
      // Succeeds only when both primitive bits are set and the three required references are
      // non-null; the nullable properties may stay null.
      if (set$0 == (byte) 3
          && this.id != null
          && this.accountType != null
          && this.maskedAccountNumber != null) {
        return new AutoValue_TransferDestination(
            this.id,
            this.virtualWalletId,
            this.zelleDisplayName,
            this.transfersDisplayName,
            this.depositDisplayName,
            this.balance,
            this.balanceLabel,
            this.displayOrder,
            this.accountType,
            this.isBusinessAccount,
            this.maskedAccountNumber,
            this.contractId,
            this.rawAccountType);
      }
      // Otherwise lists each missing property; for example, a Builder with no id and no
      // displayOrder throws "Missing required properties: id displayOrder".
      StringBuilder missing = new StringBuilder();
      if (this.id == null) {
        missing.append(" id");
      }
      // A clear bit 1 means displayOrder was never called, even though the int holds its default
      // 0.
      if ((set$0 & 1) == 0) {
        missing.append(" displayOrder");
      }
      if (this.accountType == null) {
        missing.append(" accountType");
      }
      if ((set$0 & 2) == 0) {
        missing.append(" isBusinessAccount");
      }
      if (this.maskedAccountNumber == null) {
        missing.append(" maskedAccountNumber");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
  }

}
