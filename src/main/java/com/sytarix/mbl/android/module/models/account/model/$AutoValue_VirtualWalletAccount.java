/*
 * Holds an account's fifteen properties in final fields, and provides a Builder that collects
 * them. accountType is the only property that must be non-null, and both the constructor and the
 * Builder enforce this. A caller sets properties on Builder in any order. build then checks
 * accountType and passes every value in a fixed order to AutoValue_VirtualWalletAccount. The
 * accessors return the stored values unchanged, and equals, hashCode and toString are each derived
 * from all fifteen properties.
 */
package com.sytarix.mbl.android.module.models.account.model;

import javax.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.List;

/**
 * Abstract and package-private, so it cannot be instantiated directly and is visible only inside
 * this package.
 */
abstract class $AutoValue_VirtualWalletAccount extends VirtualWalletAccount {

    /**
     * Set once in the constructor and read directly by equals, hashCode and toString rather than
     * through the accessors.
     */
    private final String id;
    /**
     * The one property rejected when null, which lets equals and hashCode call its methods without
     * a null test.
     */
    private final String accountType;
    private final String maskedAccountNumber;
    private final BigDecimal balance;
    private final String displayName;
    private final String productDescription;
    private final Integer displayOrder;
    private final String spscCode;
    private final String accountTypeCode;
    /**
     * Holds the same List reference the caller passed, not a copy, so later changes to that list
     * show through suppressionValue(), equals and hashCode.
     */
    private final List<String> suppressionValue;
    private final String contractId;
    private final String route;
    private final AccountDisplayPreference displayPreference;
    private final BigDecimal freeBalance;
    private final OffsetDateTime toFreeBalanceDate;

    /**
     * Most parameters are String, so swapping two String arguments in a call still compiles but
     * stores the values in the wrong fields.
     */
    public $AutoValue_VirtualWalletAccount(
            @Nullable String id,
            String accountType,
            @Nullable String maskedAccountNumber,
            @Nullable BigDecimal balance,
            @Nullable String displayName,
            @Nullable String productDescription,
            @Nullable Integer displayOrder,
            @Nullable String spscCode,
            @Nullable String accountTypeCode,
            @Nullable List<String> suppressionValue,
            @Nullable String contractId,
            @Nullable String route,
            @Nullable AccountDisplayPreference displayPreference,
            @Nullable BigDecimal freeBalance,
            @Nullable OffsetDateTime toFreeBalanceDate) {
        this.id = id;
        // The check runs before accountType is assigned, so a null throws NullPointerException
        // with the message Null accountType and no object is produced.
        if (accountType == null) {
            throw new NullPointerException("Null accountType");
        }
        this.accountType = accountType;
        this.maskedAccountNumber = maskedAccountNumber;
        this.balance = balance;
        this.displayName = displayName;
        this.productDescription = productDescription;
        this.displayOrder = displayOrder;
        this.spscCode = spscCode;
        this.accountTypeCode = accountTypeCode;
        this.suppressionValue = suppressionValue;
        this.contractId = contractId;
        this.route = route;
        this.displayPreference = displayPreference;
        this.freeBalance = freeBalance;
        this.toFreeBalanceDate = toFreeBalanceDate;
    }

    /**
     * The annotation attaches the name accountId to this property. The accessor itself returns the
     * field unchanged, possibly null.
     */
    @Override
    @Nullable
    @SerializedName("accountId")
    public String id() {
        return id;
    }

    @Override
    public String accountType() {
        return accountType;
    }

    @Override
    @Nullable
    public String maskedAccountNumber() {
        return maskedAccountNumber;
    }

    @Override
    @Nullable
    public BigDecimal balance() {
        return balance;
    }

    @Override
    @Nullable
    public String displayName() {
        return displayName;
    }

    @Override
    @Nullable
    public String productDescription() {
        return productDescription;
    }

    @Override
    @Nullable
    public Integer displayOrder() {
        return displayOrder;
    }

    @Override
    @Nullable
    public String spscCode() {
        return spscCode;
    }

    @Override
    @Nullable
    public String accountTypeCode() {
        return accountTypeCode;
    }

    @Override
    @Nullable
    public List<String> suppressionValue() {
        return suppressionValue;
    }

    @Override
    @Nullable
    public String contractId() {
        return contractId;
    }

    @Override
    @Nullable
    public String route() {
        return route;
    }

    @Override
    @Nullable
    public AccountDisplayPreference displayPreference() {
        return displayPreference;
    }

    @Override
    @Nullable
    public BigDecimal freeBalance() {
        return freeBalance;
    }

    @Override
    @Nullable
    public OffsetDateTime toFreeBalanceDate() {
        return toFreeBalanceDate;
    }

    /**
     * Joins every property as name=value in declaration order, with nulls printed as null and the
     * list shown through List.toString. For example, an account with only accountType SAVINGS set
     * starts VirtualWalletAccount{id=null, accountType=SAVINGS, and continues the same way.
     */
    @Override
    public String toString() {
        return "VirtualWalletAccount{"
                + "id=" + id + ", "
                + "accountType=" + accountType + ", "
                + "maskedAccountNumber=" + maskedAccountNumber + ", "
                + "balance=" + balance + ", "
                + "displayName=" + displayName + ", "
                + "productDescription=" + productDescription + ", "
                + "displayOrder=" + displayOrder + ", "
                + "spscCode=" + spscCode + ", "
                + "accountTypeCode=" + accountTypeCode + ", "
                + "suppressionValue=" + suppressionValue + ", "
                + "contractId=" + contractId + ", "
                + "route=" + route + ", "
                + "displayPreference=" + displayPreference + ", "
                + "freeBalance=" + freeBalance + ", "
                + "toFreeBalanceDate=" + toFreeBalanceDate
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // A same-reference match skips all fifteen property comparisons.
        if (o == this) {
            return true;
        }
        // Any VirtualWalletAccount qualifies, not only this class, so the other side is read
        // through its accessors.
        if (o instanceof VirtualWalletAccount) {
            VirtualWalletAccount that = (VirtualWalletAccount) o;
            // Each nullable property matches when both sides are null or equals agrees.
            // BigDecimal.equals also compares scale, so a balance of 1.0 does not equal 1.00.
            // accountType skips the null test because construction guarantees it is non-null.
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && this.accountType.equals(that.accountType())
                    && (this.maskedAccountNumber == null ? that.maskedAccountNumber() == null : this.maskedAccountNumber.equals(that.maskedAccountNumber()))
                    && (this.balance == null ? that.balance() == null : this.balance.equals(that.balance()))
                    && (this.displayName == null ? that.displayName() == null : this.displayName.equals(that.displayName()))
                    && (this.productDescription == null ? that.productDescription() == null : this.productDescription.equals(that.productDescription()))
                    && (this.displayOrder == null ? that.displayOrder() == null : this.displayOrder.equals(that.displayOrder()))
                    && (this.spscCode == null ? that.spscCode() == null : this.spscCode.equals(that.spscCode()))
                    && (this.accountTypeCode == null ? that.accountTypeCode() == null : this.accountTypeCode.equals(that.accountTypeCode()))
                    && (this.suppressionValue == null ? that.suppressionValue() == null : this.suppressionValue.equals(that.suppressionValue()))
                    && (this.contractId == null ? that.contractId() == null : this.contractId.equals(that.contractId()))
                    && (this.route == null ? that.route() == null : this.route.equals(that.route()))
                    && (this.displayPreference == null ? that.displayPreference() == null : this.displayPreference.equals(that.displayPreference()))
                    && (this.freeBalance == null ? that.freeBalance() == null : this.freeBalance.equals(that.freeBalance()))
                    && (this.toFreeBalanceDate == null ? that.toFreeBalanceDate() == null : this.toFreeBalanceDate.equals(that.toFreeBalanceDate()));
        }
        // Reached for null and for objects of other types, since instanceof is false for null.
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each property multiplies by 1000003 and XORs in that property's
        // hash, with null counting as 0. int overflow simply wraps. For example, the first step
        // with id null gives 1 * 1000003 ^ 0 = 1000003. The steps must cover the same properties
        // equals compares, so that equal accounts get equal hashes.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= accountType.hashCode();
        h$ *= 1000003;
        h$ ^= (maskedAccountNumber == null) ? 0 : maskedAccountNumber.hashCode();
        h$ *= 1000003;
        h$ ^= (balance == null) ? 0 : balance.hashCode();
        h$ *= 1000003;
        h$ ^= (displayName == null) ? 0 : displayName.hashCode();
        h$ *= 1000003;
        h$ ^= (productDescription == null) ? 0 : productDescription.hashCode();
        h$ *= 1000003;
        h$ ^= (displayOrder == null) ? 0 : displayOrder.hashCode();
        h$ *= 1000003;
        h$ ^= (spscCode == null) ? 0 : spscCode.hashCode();
        h$ *= 1000003;
        h$ ^= (accountTypeCode == null) ? 0 : accountTypeCode.hashCode();
        h$ *= 1000003;
        h$ ^= (suppressionValue == null) ? 0 : suppressionValue.hashCode();
        h$ *= 1000003;
        h$ ^= (contractId == null) ? 0 : contractId.hashCode();
        h$ *= 1000003;
        h$ ^= (route == null) ? 0 : route.hashCode();
        h$ *= 1000003;
        h$ ^= (displayPreference == null) ? 0 : displayPreference.hashCode();
        h$ *= 1000003;
        h$ ^= (freeBalance == null) ? 0 : freeBalance.hashCode();
        h$ *= 1000003;
        h$ ^= (toFreeBalanceDate == null) ? 0 : toFreeBalanceDate.hashCode();
        return h$;
    }

    /**
     * Mutable collector whose fields all start null. Each setter overwrites one field and returns
     * this for chaining. build leaves the fields untouched, so one Builder can build several
     * accounts, each from its current values.
     */
    public static class Builder extends VirtualWalletAccount.Builder {
        /**
         * Mirrors the account's properties. Each stays null until its setter runs, and build
         * checks only accountType.
         */
        private String id;
        private String accountType;
        private String maskedAccountNumber;
        private BigDecimal balance;
        private String displayName;
        private String productDescription;
        private Integer displayOrder;
        private String spscCode;
        private String accountTypeCode;
        private List<String> suppressionValue;
        private String contractId;
        private String route;
        private AccountDisplayPreference displayPreference;
        private BigDecimal freeBalance;
        private OffsetDateTime toFreeBalanceDate;

        @Override
        public VirtualWalletAccount.Builder id(String id) {
            this.id = id;
            return this;
        }

        @Override
        public VirtualWalletAccount.Builder accountType(String accountType) {
            // Rejects null immediately, so a null accountType fails at the call that supplied it
            // rather than later at build.
            if (accountType == null) {
                throw new NullPointerException("Null accountType");
            }
            this.accountType = accountType;
            return this;
        }

        @Override
        public VirtualWalletAccount.Builder maskedAccountNumber(String maskedAccountNumber) {
            this.maskedAccountNumber = maskedAccountNumber;
            return this;
        }

        @Override
        public VirtualWalletAccount.Builder balance(BigDecimal balance) {
            this.balance = balance;
            return this;
        }

        @Override
        public VirtualWalletAccount.Builder displayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        @Override
        public VirtualWalletAccount.Builder productDescription(String productDescription) {
            this.productDescription = productDescription;
            return this;
        }

        @Override
        public VirtualWalletAccount.Builder displayOrder(Integer displayOrder) {
            this.displayOrder = displayOrder;
            return this;
        }

        @Override
        public VirtualWalletAccount.Builder spscCode(String spscCode) {
            this.spscCode = spscCode;
            return this;
        }

        @Override
        public VirtualWalletAccount.Builder accountTypeCode(String accountTypeCode) {
            this.accountTypeCode = accountTypeCode;
            return this;
        }

        @Override
        public VirtualWalletAccount.Builder suppressionValue(List<String> suppressionValue) {
            this.suppressionValue = suppressionValue;
            return this;
        }

        @Override
        public VirtualWalletAccount.Builder contractId(String contractId) {
            this.contractId = contractId;
            return this;
        }

        @Override
        public VirtualWalletAccount.Builder route(String route) {
            this.route = route;
            return this;
        }

        @Override
        public VirtualWalletAccount.Builder displayPreference(AccountDisplayPreference displayPreference) {
            this.displayPreference = displayPreference;
            return this;
        }

        @Override
        public VirtualWalletAccount.Builder freeBalance(BigDecimal freeBalance) {
            this.freeBalance = freeBalance;
            return this;
        }

        @Override
        public VirtualWalletAccount.Builder toFreeBalanceDate(OffsetDateTime toFreeBalanceDate) {
            this.toFreeBalanceDate = toFreeBalanceDate;
            return this;
        }

        @Override
        public VirtualWalletAccount build() {
            // Catches the case where accountType was never set, since the setter already refuses
            // null. The message reads Missing required properties: accountType.
            if (this.accountType == null) {
                String missing = "";
                missing += " accountType";
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Passes all fifteen values positionally in declaration order. Every property except
            // accountType may be null here.
            return new AutoValue_VirtualWalletAccount(
                    this.id,
                    this.accountType,
                    this.maskedAccountNumber,
                    this.balance,
                    this.displayName,
                    this.productDescription,
                    this.displayOrder,
                    this.spscCode,
                    this.accountTypeCode,
                    this.suppressionValue,
                    this.contractId,
                    this.route,
                    this.displayPreference,
                    this.freeBalance,
                    this.toFreeBalanceDate);
        }

    }

}
