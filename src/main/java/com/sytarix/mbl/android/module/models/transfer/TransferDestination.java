/*
 * Describes one transfer account as an immutable core of thirteen properties plus mutable fields
 * set after construction. AutoValue_TransferDestination implements the abstract accessors, and its
 * equals and hashCode cover only those properties, so mutable fields such as preferredAccount,
 * selected, uri or freeBalance never affect equality. Instances come from the create overloads or
 * the Builder, whose build method defaults isBusinessAccount to false before validation.
 * Destinations sort by displayOrder through compareTo.
 */
package com.sytarix.mbl.android.module.models.transfer;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse.InternalTransferActivityResponse;

import java.time.OffsetDateTime;
import java.util.Optional;

import java.math.BigDecimal;

@AutoValue
public abstract class TransferDestination implements Comparable<TransferDestination> {

    /**
     * These plain mutable fields live outside the value properties, so they are not part of
     * equals, hashCode, toString or toBuilder copies.
     */
    public boolean externalAccountIndicator;
    private boolean preferredAccount;
    public String ppoAccountId;
    public String uri;
    @Nullable
    public InternalTransferActivityResponse.TransferDateRange transferDateRange;
    @Nullable
    private BigDecimal freeBalance;
    @Nullable
    private OffsetDateTime toFreeBalanceDate;
    /**
     * Null means not explicitly chosen; isSelected then falls back to preferredAccount.
     */
    @Nullable
    private Boolean selected;
    public BigDecimal creditLimit;
    public BigDecimal paymentDue;
    public OffsetDateTime paymentDueDate;
    public String bankIdentifier;

    public abstract String id();

    @Nullable
    public abstract String virtualWalletId();

    @Nullable
    public abstract String zelleDisplayName();

    @Nullable
    public abstract String transfersDisplayName();

    @Nullable
    public abstract String depositDisplayName();

    @Nullable
    public abstract BigDecimal balance();

    @Nullable
    public abstract String balanceLabel();

    public abstract int displayOrder();

    public abstract String accountType();

    public abstract boolean isBusinessAccount();

    @Nonnull
    public abstract String maskedAccountNumber();

    @Nullable
    public abstract String contractId();

    @Nullable
    public abstract String rawAccountType();

    /**
     * Builds with isBusinessAccount false and an empty maskedAccountNumber; a null id or
     * accountType throws NullPointerException from the Builder setter.
     */
    public static TransferDestination create(
            String id, @Nullable String virtualWalletId, @Nullable String zelleDisplayName,
            @Nullable String transfersDisplayName, @Nullable String depositDisplayName,
            BigDecimal balance, String balanceLabel, int displayOrder, String accountType) {
        return new AutoValue_TransferDestination.Builder()
                .id(id)
                .virtualWalletId(virtualWalletId)
                .zelleDisplayName(zelleDisplayName)
                .transfersDisplayName(transfersDisplayName)
                .depositDisplayName(depositDisplayName)
                .balance(balance)
                .balanceLabel(balanceLabel)
                .displayOrder(displayOrder)
                .accountType(accountType)
                .isBusinessAccount(false)
                .maskedAccountNumber("")
                .build();
    }

    /**
     * Same as the nine-argument create, but it also stores contractId and rawAccountType.
     */
    public static TransferDestination create(
            String id, @Nullable String virtualWalletId, @Nullable String zelleDisplayName,
            @Nullable String transfersDisplayName, @Nullable String depositDisplayName,
            BigDecimal balance, String balanceLabel, int displayOrder, String accountType,
            @Nullable String contractId, @Nullable String rawAccountType) {
        return new AutoValue_TransferDestination.Builder()
                .id(id)
                .virtualWalletId(virtualWalletId)
                .zelleDisplayName(zelleDisplayName)
                .transfersDisplayName(transfersDisplayName)
                .depositDisplayName(depositDisplayName)
                .balance(balance)
                .balanceLabel(balanceLabel)
                .displayOrder(displayOrder)
                .accountType(accountType)
                .isBusinessAccount(false)
                .maskedAccountNumber("")
                .contractId(contractId)
                .rawAccountType(rawAccountType)
                .build();
    }

    /**
     * Lets the caller give isBusinessAccount and maskedAccountNumber; a null maskedAccountNumber
     * throws NullPointerException, and contractId and rawAccountType stay null.
     */
    public static TransferDestination create(
            String id, @Nullable String virtualWalletId, @Nullable String zelleDisplayName,
            @Nullable String transfersDisplayName, @Nullable String depositDisplayName,
            BigDecimal balance, String balanceLabel, int displayOrder,
            String accountType, boolean isBusinessAccount, String maskedAccountNumber) {
        return new AutoValue_TransferDestination.Builder()
                .id(id)
                .virtualWalletId(virtualWalletId)
                .zelleDisplayName(zelleDisplayName)
                .transfersDisplayName(transfersDisplayName)
                .depositDisplayName(depositDisplayName)
                .balance(balance)
                .balanceLabel(balanceLabel)
                .displayOrder(displayOrder)
                .accountType(accountType)
                .isBusinessAccount(isBusinessAccount)
                .maskedAccountNumber(maskedAccountNumber)
                .build();
    }

    /**
     * Returns a new instance whose id is mdmContractIdentifier, copying the other values that this
     * eleven-argument create accepts; this instance is unchanged and its mutable fields are not
     * copied.
     */
    public TransferDestination updateWithMdmContractIdentifier(@Nonnull String mdmContractIdentifier) {
        return create(
                mdmContractIdentifier,
                this.virtualWalletId(),
                this.zelleDisplayName(),
                this.transfersDisplayName(),
                this.depositDisplayName(),
                this.balance(),
                this.balanceLabel(),
                this.displayOrder(),
                this.accountType(),
                this.isBusinessAccount(),
                this.maskedAccountNumber());
    }

    /**
     * Returns a Builder holding this instance's thirteen properties, for building a changed copy.
     */
    public abstract Builder toBuilder();

    /**
     * Delegates to compare, so sorting a list of destinations orders them by displayOrder.
     */
    @Override
    public int compareTo(TransferDestination o) {
        return compare(o);
    }

    /**
     * Orders by displayOrder ascending; for example, 2 against 5 gives a negative result, and
     * Integer.compare avoids the overflow that subtraction could hit with extreme values.
     */
    public int compare(final TransferDestination other) {
        return Integer.compare(this.displayOrder(), other.displayOrder());
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(String value);

        public abstract Builder virtualWalletId(String value);

        public abstract Builder zelleDisplayName(String value);

        public abstract Builder transfersDisplayName(String value);

        public abstract Builder depositDisplayName(String value);

        public abstract Builder balance(BigDecimal value);

        public abstract Builder balanceLabel(String value);

        public abstract Builder displayOrder(int value);

        public abstract Builder accountType(String value);

        public abstract Builder isBusinessAccount(boolean value);

        public abstract Builder maskedAccountNumber(String value);

        /**
         * Empty until isBusinessAccount(boolean) is called, which lets build detect an unset
         * primitive.
         */
        public abstract Optional<Boolean> isBusinessAccount();

        public abstract Builder contractId(String value);

        public abstract Builder rawAccountType(String value);

        /**
         * Fills isBusinessAccount with false when it was never set, so callers may omit it; the
         * other required values must still be set or autoBuild throws IllegalStateException.
         */
        public TransferDestination build() {
            if (!isBusinessAccount().isPresent()) {
                isBusinessAccount(false);
            }
            return autoBuild();
        }

        public abstract TransferDestination autoBuild();
    }

    public boolean isPreferredAccount() {
        return preferredAccount;
    }

    public void setPreferredAccount(boolean preferredAccount) {
        this.preferredAccount = preferredAccount;
    }

    /**
     * Sets the public ppoAccountId field, which has no getter here and is read directly.
     */
    public void setPpoAccountId(String ppoID) {
        ppoAccountId = ppoID;
    }

    @Nullable
    public BigDecimal getFreeBalance() {
        return freeBalance;
    }

    public void setFreeBalance(@Nullable BigDecimal freeBalance) {
        this.freeBalance = freeBalance;
    }

    @Nullable
    public OffsetDateTime getToFreeBalanceDate() {
        return toFreeBalanceDate;
    }

    public void setToFreeBalanceDate(@Nullable OffsetDateTime toFreeBalanceDate) {
        this.toFreeBalanceDate = toFreeBalanceDate;
    }

    /**
     * An explicit choice wins: null falls back to isPreferredAccount, otherwise the stored value
     * is returned, so setSelected(false) gives false even for a preferred account.
     */
    public Boolean isSelected() {
        return selected == null ? isPreferredAccount() : Boolean.TRUE.equals(selected);
    }

    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public @Nullable
    InternalTransferActivityResponse.TransferDateRange getTransferDateRange() {
        return transferDateRange;
    }

    public void setTransferDateRange(@Nullable InternalTransferActivityResponse.TransferDateRange transferDateRange) {
        this.transferDateRange = transferDateRange;
    }

    /**
     * Reads the public field declared at the end of the class, which callers can also write
     * directly.
     */
    public boolean isEligibleIRAAccount() {
        return isEligibleIRAAccount;
    }

    public void setEligibleIRAAccount(boolean eligibleIRAAccount) {
        isEligibleIRAAccount = eligibleIRAAccount;
    }

    public boolean isEligibleIRAAccount;
}
