/*
 * Holds one immutable Account value and a mutable builder that assembles it. The abstract class
 * receives thirty-one properties once, in its constructor. It returns each property from an
 * accessor and defines toString, equals and hashCode over all of them in the same field order. The
 * nested Builder collects values through chained setters and rejects null at once for viewType,
 * displayName, productDescription and cfoEnrolled. A bit flag records whether the primitive
 * onyxProduct has been assigned. autoBuild checks that these five required values are present and
 * then passes every collected value, in constructor order, to AutoValue_Account; otherwise it
 * throws an IllegalStateException naming each missing one.
 */
package com.sytarix.mbl.android.module.models.account.model;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Optional;

import java.math.BigDecimal;
import java.util.List;

/**
 * Every field is final and set only by the constructor, so an instance never changes after
 * construction except through objects it references, such as the list in suppressionValue.
 * Subclasses inherit the accessors, equality and hashing defined here.
 */
abstract class $AutoValue_Account extends Account {

    /**
     * Each field may be null except viewType, displayName, productDescription and cfoEnrolled,
     * which the constructor checks, and onyxProduct, which is a primitive.
     */
    private final String id;
    private final String viewType;
    private final String virtualWalletId;
    private final String accountType;
    private final String accountTypeCode;
    private final String displayName;
    private final String maskedAccountNumber;
    private final String productDescription;
    /**
     * These four VirtualWalletAccount references are stored and compared as given. Their own
     * equals and hashCode decide how two accounts with equal wallet parts compare.
     */
    private final VirtualWalletAccount spend;
    private final VirtualWalletAccount reserve;
    private final VirtualWalletAccount growth;
    private final VirtualWalletAccount credit;
    private final Integer displayOrder;
    private final Boolean businessAccount;
    private final String accountProduct;
    private final BigDecimal currentInterestRate;
    private final BigDecimal balance;
    private final String nickname;
    private final Boolean cfoEnrolled;
    /**
     * As a primitive boolean this field cannot be null, so no null check guards it. In the builder
     * a separate bit tracks whether it was assigned.
     */
    private final boolean onyxProduct;
    private final String spscCode;
    private final String packageCode;
    private final String bankIdentifier;
    private final String accountSource;
    private final String contractId;
    private final String route;
    private final AccountDisplayPreference displayPreference;
    private final BigDecimal totalCreditLine;
    private final Boolean showFundButton;
    private final Integer remainingDaysToFund;
    /**
     * The list is kept by reference, not copied. Later changes a holder makes to that list show up
     * in toString, equals and hashCode of this account.
     */
    private final List<String> suppressionValue;

    /**
     * Parameters must arrive in exactly this order, because callers such as Builder.autoBuild pass
     * them by position. Swapping two String arguments would compile but store values in the wrong
     * fields.
     */
    public $AutoValue_Account(
            @Nullable String id,
            String viewType,
            @Nullable String virtualWalletId,
            @Nullable String accountType,
            @Nullable String accountTypeCode,
            String displayName,
            @Nullable String maskedAccountNumber,
            String productDescription,
            @Nullable VirtualWalletAccount spend,
            @Nullable VirtualWalletAccount reserve,
            @Nullable VirtualWalletAccount growth,
            @Nullable VirtualWalletAccount credit,
            @Nullable Integer displayOrder,
            @Nullable Boolean businessAccount,
            @Nullable String accountProduct,
            @Nullable BigDecimal currentInterestRate,
            @Nullable BigDecimal balance,
            @Nullable String nickname,
            Boolean cfoEnrolled,
            boolean onyxProduct,
            @Nullable String spscCode,
            @Nullable String packageCode,
            @Nullable String bankIdentifier,
            @Nullable String accountSource,
            @Nullable String contractId,
            @Nullable String route,
            @Nullable AccountDisplayPreference displayPreference,
            @Nullable BigDecimal totalCreditLine,
            @Nullable Boolean showFundButton,
            @Nullable Integer remainingDaysToFund,
            @Nullable List<String> suppressionValue) {
        // Assignments and null checks run in field order. A null viewType therefore throws only
        // after id has been assigned, but the half-built object is never returned.
        this.id = id;
        // A null required argument fails here with a NullPointerException whose message names the
        // property, for example "Null viewType". Construction stops at the first null found.
        if (viewType == null) {
            throw new NullPointerException("Null viewType");
        }
        this.viewType = viewType;
        this.virtualWalletId = virtualWalletId;
        this.accountType = accountType;
        this.accountTypeCode = accountTypeCode;
        if (displayName == null) {
            throw new NullPointerException("Null displayName");
        }
        this.displayName = displayName;
        this.maskedAccountNumber = maskedAccountNumber;
        if (productDescription == null) {
            throw new NullPointerException("Null productDescription");
        }
        this.productDescription = productDescription;
        this.spend = spend;
        this.reserve = reserve;
        this.growth = growth;
        this.credit = credit;
        this.displayOrder = displayOrder;
        this.businessAccount = businessAccount;
        this.accountProduct = accountProduct;
        this.currentInterestRate = currentInterestRate;
        this.balance = balance;
        this.nickname = nickname;
        // cfoEnrolled is a boxed Boolean yet required. Callers must pass Boolean.TRUE or
        // Boolean.FALSE, and equals and hashCode later call its methods without a null guard.
        if (cfoEnrolled == null) {
            throw new NullPointerException("Null cfoEnrolled");
        }
        this.cfoEnrolled = cfoEnrolled;
        // No check is needed for onyxProduct. An unset primitive would be false, which is why the
        // builder tracks assignment separately.
        this.onyxProduct = onyxProduct;
        this.spscCode = spscCode;
        this.packageCode = packageCode;
        this.bankIdentifier = bankIdentifier;
        this.accountSource = accountSource;
        this.contractId = contractId;
        this.route = route;
        this.displayPreference = displayPreference;
        this.totalCreditLine = totalCreditLine;
        this.showFundButton = showFundButton;
        this.remainingDaysToFund = remainingDaysToFund;
        // The list reference is stored without copying, so the caller and this account share one
        // list.
        this.suppressionValue = suppressionValue;
    }

    /**
     * The accessor returns the stored value unchanged and may return null. The SerializedName
     * annotation gives the JSON key "accountId" for this property.
     */
    @Override
    @SerializedName("accountId")
    @Nullable
    public String id() {
        return id;
    }

    /**
     * The constructor's null check ensures this accessor never returns null, matching its Nonnull
     * annotation.
     */
    @Nonnull
    @Override
    public String viewType() {
        return viewType;
    }

    /**
     * The SerializedName annotation gives the JSON key "vwId" for this property. The value may be
     * null.
     */
    @SerializedName("vwId")
    @Nullable
    @Override
    public String virtualWalletId() {
        return virtualWalletId;
    }

    @Nullable
    @Override
    public String accountType() {
        return accountType;
    }

    @Nullable
    @Override
    public String accountTypeCode() {
        return accountTypeCode;
    }

    /**
     * This accessor has no nullness annotation, but it never returns null because the constructor
     * rejects a null displayName.
     */
    @Override
    public String displayName() {
        return displayName;
    }

    @Nullable
    @Override
    public String maskedAccountNumber() {
        return maskedAccountNumber;
    }

    @Override
    public String productDescription() {
        return productDescription;
    }

    @Nullable
    @Override
    public VirtualWalletAccount spend() {
        return spend;
    }

    @Nullable
    @Override
    public VirtualWalletAccount reserve() {
        return reserve;
    }

    @Nullable
    @Override
    public VirtualWalletAccount growth() {
        return growth;
    }

    @Nullable
    @Override
    public VirtualWalletAccount credit() {
        return credit;
    }

    @Nullable
    @Override
    public Integer displayOrder() {
        return displayOrder;
    }

    @Nullable
    @Override
    public Boolean businessAccount() {
        return businessAccount;
    }

    @Nullable
    @Override
    public String accountProduct() {
        return accountProduct;
    }

    @Nullable
    @Override
    public BigDecimal currentInterestRate() {
        return currentInterestRate;
    }

    @Nullable
    @Override
    public BigDecimal balance() {
        return balance;
    }

    @Nullable
    @Override
    public String nickname() {
        return nickname;
    }

    /**
     * This accessor never returns null because the constructor rejects it. The result can be
     * unboxed without a guard.
     */
    @Override
    public Boolean cfoEnrolled() {
        return cfoEnrolled;
    }

    @Override
    public boolean onyxProduct() {
        return onyxProduct;
    }

    @Nullable
    @Override
    public String spscCode() {
        return spscCode;
    }

    @Nullable
    @Override
    public String packageCode() {
        return packageCode;
    }

    @Nullable
    @Override
    public String bankIdentifier() {
        return bankIdentifier;
    }

    @Nullable
    @Override
    public String accountSource() {
        return accountSource;
    }

    @Nullable
    @Override
    public String contractId() {
        return contractId;
    }

    @Nullable
    @Override
    public String route() {
        return route;
    }

    @Nullable
    @Override
    public AccountDisplayPreference displayPreference() {
        return displayPreference;
    }

    @Nullable
    @Override
    public BigDecimal totalCreditLine() {
        return totalCreditLine;
    }

    @Nullable
    @Override
    public Boolean showFundButton() {
        return showFundButton;
    }

    @Nullable
    @Override
    public Integer remainingDaysToFund() {
        return remainingDaysToFund;
    }

    /**
     * The same list object given to the constructor is returned, so changes through this reference
     * alter this account's equality and hash.
     */
    @Nullable
    @Override
    public List<String> suppressionValue() {
        return suppressionValue;
    }

    /**
     * Builds a single string listing every field in declaration order. Null fields print as "null"
     * and nested objects print through their own toString.
     */
    @Override
    public String toString() {
        // String concatenation calls String.valueOf on each operand, so null fields never throw
        // here.
        return "Account{"
                + "id=" + id + ", "
                + "viewType=" + viewType + ", "
                + "virtualWalletId=" + virtualWalletId + ", "
                + "accountType=" + accountType + ", "
                + "accountTypeCode=" + accountTypeCode + ", "
                + "displayName=" + displayName + ", "
                + "maskedAccountNumber=" + maskedAccountNumber + ", "
                + "productDescription=" + productDescription + ", "
                + "spend=" + spend + ", "
                + "reserve=" + reserve + ", "
                + "growth=" + growth + ", "
                + "credit=" + credit + ", "
                + "displayOrder=" + displayOrder + ", "
                + "businessAccount=" + businessAccount + ", "
                + "accountProduct=" + accountProduct + ", "
                + "currentInterestRate=" + currentInterestRate + ", "
                + "balance=" + balance + ", "
                + "nickname=" + nickname + ", "
                + "cfoEnrolled=" + cfoEnrolled + ", "
                + "onyxProduct=" + onyxProduct + ", "
                + "spscCode=" + spscCode + ", "
                + "packageCode=" + packageCode + ", "
                + "bankIdentifier=" + bankIdentifier + ", "
                + "accountSource=" + accountSource + ", "
                + "contractId=" + contractId + ", "
                + "route=" + route + ", "
                + "displayPreference=" + displayPreference + ", "
                + "totalCreditLine=" + totalCreditLine + ", "
                + "showFundButton=" + showFundButton + ", "
                + "remainingDaysToFund=" + remainingDaysToFund + ", "
                + "suppressionValue=" + suppressionValue
                + "}";
    }

    /**
     * Two values are equal when every one of the thirty-one properties matches. Non-null objects
     * are compared with their own equals, so a BigDecimal balance of 1.0 is not equal to 1.00
     * because BigDecimal.equals also compares scale.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Account passes this check, not only this class, and its values are read through
        // accessors. This keeps comparisons between different Account subclasses symmetric as long
        // as both use this method.
        if (o instanceof Account) {
            Account that = (Account) o;
            // Nullable properties use a null-safe form: two nulls are equal, and null against
            // non-null is unequal. viewType, displayName, productDescription and cfoEnrolled call
            // equals directly because the constructor guarantees they are non-null. The && chain
            // stops at the first mismatch.
            return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
                    && this.viewType.equals(that.viewType())
                    && ((this.virtualWalletId == null) ? (that.virtualWalletId() == null) : this.virtualWalletId.equals(that.virtualWalletId()))
                    && ((this.accountType == null) ? (that.accountType() == null) : this.accountType.equals(that.accountType()))
                    && ((this.accountTypeCode == null) ? (that.accountTypeCode() == null) : this.accountTypeCode.equals(that.accountTypeCode()))
                    && this.displayName.equals(that.displayName())
                    && ((this.maskedAccountNumber == null) ? (that.maskedAccountNumber() == null) : this.maskedAccountNumber.equals(that.maskedAccountNumber()))
                    && this.productDescription.equals(that.productDescription())
                    && ((this.spend == null) ? (that.spend() == null) : this.spend.equals(that.spend()))
                    && ((this.reserve == null) ? (that.reserve() == null) : this.reserve.equals(that.reserve()))
                    && ((this.growth == null) ? (that.growth() == null) : this.growth.equals(that.growth()))
                    && ((this.credit == null) ? (that.credit() == null) : this.credit.equals(that.credit()))
                    && ((this.displayOrder == null) ? (that.displayOrder() == null) : this.displayOrder.equals(that.displayOrder()))
                    && ((this.businessAccount == null) ? (that.businessAccount() == null) : this.businessAccount.equals(that.businessAccount()))
                    && ((this.accountProduct == null) ? (that.accountProduct() == null) : this.accountProduct.equals(that.accountProduct()))
                    && ((this.currentInterestRate == null) ? (that.currentInterestRate() == null) : this.currentInterestRate.equals(that.currentInterestRate()))
                    && ((this.balance == null) ? (that.balance() == null) : this.balance.equals(that.balance()))
                    && ((this.nickname == null) ? (that.nickname() == null) : this.nickname.equals(that.nickname()))
                    && this.cfoEnrolled.equals(that.cfoEnrolled())
                    && (this.onyxProduct == that.onyxProduct())
                    && ((this.spscCode == null) ? (that.spscCode() == null) : this.spscCode.equals(that.spscCode()))
                    && ((this.packageCode == null) ? (that.packageCode() == null) : this.packageCode.equals(that.packageCode()))
                    && ((this.bankIdentifier == null) ? (that.bankIdentifier() == null) : this.bankIdentifier.equals(that.bankIdentifier()))
                    && ((this.accountSource == null) ? (that.accountSource() == null) : this.accountSource.equals(that.accountSource()))
                    && ((this.contractId == null) ? (that.contractId() == null) : this.contractId.equals(that.contractId()))
                    && ((this.route == null) ? (that.route() == null) : this.route.equals(that.route()))
                    && ((this.displayPreference == null) ? (that.displayPreference() == null) : this.displayPreference.equals(that.displayPreference()))
                    && ((this.totalCreditLine == null) ? (that.totalCreditLine() == null) : this.totalCreditLine.equals(that.totalCreditLine()))
                    && ((this.showFundButton == null) ? (that.showFundButton() == null) : this.showFundButton.equals(that.showFundButton()))
                    && ((this.remainingDaysToFund == null) ? (that.remainingDaysToFund() == null) : this.remainingDaysToFund.equals(that.remainingDaysToFund()))
                    && ((this.suppressionValue == null) ? (that.suppressionValue() == null) : this.suppressionValue.equals(that.suppressionValue()));
        }
        // Anything that is not an Account, including null, is never equal.
        return false;
    }

    /**
     * Combines the hashes of all properties in the same order equals uses, so equal accounts
     * always hash alike. Each step multiplies the running value by 1000003 and then XORs in the
     * next property's hash, with 0 for null.
     */
    @Override
    public int hashCode() {
        // With id null, the first step gives 1 × 1000003 = 1000003, and XOR with 0 leaves it
        // unchanged. The next multiply gives 1000006000009, which wraps in int arithmetic to
        // -721379959 before viewType's hash is XORed in. Such overflow is expected and harmless
        // here.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : this.id.hashCode();
        h$ *= 1000003;
        h$ ^= viewType.hashCode();
        h$ *= 1000003;
        h$ ^= (virtualWalletId == null) ? 0 : this.virtualWalletId.hashCode();
        h$ *= 1000003;
        h$ ^= (accountType == null) ? 0 : this.accountType.hashCode();
        h$ *= 1000003;
        h$ ^= (accountTypeCode == null) ? 0 : this.accountTypeCode.hashCode();
        h$ *= 1000003;
        h$ ^= displayName.hashCode();
        h$ *= 1000003;
        h$ ^= (maskedAccountNumber == null) ? 0 : this.maskedAccountNumber.hashCode();
        h$ *= 1000003;
        h$ ^= productDescription.hashCode();
        h$ *= 1000003;
        h$ ^= (spend == null) ? 0 : this.spend.hashCode();
        h$ *= 1000003;
        h$ ^= (reserve == null) ? 0 : this.reserve.hashCode();
        h$ *= 1000003;
        h$ ^= (growth == null) ? 0 : this.growth.hashCode();
        h$ *= 1000003;
        h$ ^= (credit == null) ? 0 : this.credit.hashCode();
        h$ *= 1000003;
        h$ ^= (displayOrder == null) ? 0 : this.displayOrder.hashCode();
        h$ *= 1000003;
        h$ ^= (businessAccount == null) ? 0 : this.businessAccount.hashCode();
        h$ *= 1000003;
        h$ ^= (accountProduct == null) ? 0 : this.accountProduct.hashCode();
        h$ *= 1000003;
        h$ ^= (currentInterestRate == null) ? 0 : this.currentInterestRate.hashCode();
        h$ *= 1000003;
        h$ ^= (balance == null) ? 0 : this.balance.hashCode();
        h$ *= 1000003;
        h$ ^= (nickname == null) ? 0 : this.nickname.hashCode();
        h$ *= 1000003;
        h$ ^= cfoEnrolled.hashCode();
        h$ *= 1000003;
        // The primitive flag contributes 1231 for true and 1237 for false, the same values
        // Boolean.hashCode uses.
        h$ ^= onyxProduct ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (spscCode == null) ? 0 : this.spscCode.hashCode();
        h$ *= 1000003;
        h$ ^= (packageCode == null) ? 0 : this.packageCode.hashCode();
        h$ *= 1000003;
        h$ ^= (bankIdentifier == null) ? 0 : this.bankIdentifier.hashCode();
        h$ *= 1000003;
        h$ ^= (accountSource == null) ? 0 : this.accountSource.hashCode();
        h$ *= 1000003;
        h$ ^= (contractId == null) ? 0 : this.contractId.hashCode();
        h$ *= 1000003;
        h$ ^= (route == null) ? 0 : this.route.hashCode();
        h$ *= 1000003;
        h$ ^= (displayPreference == null) ? 0 : this.displayPreference.hashCode();
        h$ *= 1000003;
        h$ ^= (totalCreditLine == null) ? 0 : this.totalCreditLine.hashCode();
        h$ *= 1000003;
        h$ ^= (showFundButton == null) ? 0 : this.showFundButton.hashCode();
        h$ *= 1000003;
        h$ ^= (remainingDaysToFund == null) ? 0 : this.remainingDaysToFund.hashCode();
        h$ *= 1000003;
        // A list's hash depends on its elements and their order, so reordering suppressionValue
        // changes the result.
        h$ ^= (suppressionValue == null) ? 0 : this.suppressionValue.hashCode();
        return h$;
    }

    /**
     * Collects property values through chained setters that each return this builder. autoBuild
     * then creates the account. The builder keeps its state after building, so it can be reused or
     * changed and built again; values already passed to an account are not affected, except for
     * the shared list.
     */
    public static class Builder extends Account.Builder {
        /**
         * Object fields start as null, which here means "not set". For the four required object
         * properties, null is how autoBuild detects that a value is missing.
         */
        private String id;
        private String viewType;
        private String virtualWalletId;
        private String accountType;
        private String accountTypeCode;
        private String displayName;
        private String maskedAccountNumber;
        private String productDescription;
        private VirtualWalletAccount spend;
        private VirtualWalletAccount reserve;
        private VirtualWalletAccount growth;
        private VirtualWalletAccount credit;
        private Integer displayOrder;
        private Boolean businessAccount;
        private String accountProduct;
        private BigDecimal currentInterestRate;
        private BigDecimal balance;
        private String nickname;
        private Boolean cfoEnrolled;
        /**
         * This field defaults to false, which cannot be told apart from an explicit false. The
         * byte below records whether the setter ran.
         */
        private boolean onyxProduct;
        private String spscCode;
        private String packageCode;
        private String bankIdentifier;
        private String accountSource;
        private String contractId;
        private String route;
        private AccountDisplayPreference displayPreference;
        private BigDecimal totalCreditLine;
        private Boolean showFundButton;
        private Integer remainingDaysToFund;
        private List<String> suppressionValue;
        // bit 0 is set once onyxProduct has been assigned
        private byte set$0;

        /**
         * Optional properties accept null, so a setter can clear a value set earlier.
         */
        @Override
        public Account.Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * Required setters throw immediately on null instead of waiting for autoBuild. As a
         * result, a required value once set can be replaced but never cleared.
         */
        @Override
        public Account.Builder viewType(String viewType) {
            if (viewType == null) {
                throw new NullPointerException("Null viewType");
            }
            this.viewType = viewType;
            return this;
        }

        @Override
        public Account.Builder virtualWalletId(String virtualWalletId) {
            this.virtualWalletId = virtualWalletId;
            return this;
        }

        @Override
        public Account.Builder accountType(String accountType) {
            this.accountType = accountType;
            return this;
        }

        @Override
        public Account.Builder accountTypeCode(String accountTypeCode) {
            this.accountTypeCode = accountTypeCode;
            return this;
        }

        /**
         * Same immediate null rejection as viewType; the error message names displayName.
         */
        @Override
        public Account.Builder displayName(String displayName) {
            if (displayName == null) {
                throw new NullPointerException("Null displayName");
            }
            this.displayName = displayName;
            return this;
        }

        @Override
        public Account.Builder maskedAccountNumber(String maskedAccountNumber) {
            this.maskedAccountNumber = maskedAccountNumber;
            return this;
        }

        /**
         * Same immediate null rejection as viewType; the error message names productDescription.
         */
        @Override
        public Account.Builder productDescription(String productDescription) {
            if (productDescription == null) {
                throw new NullPointerException("Null productDescription");
            }
            this.productDescription = productDescription;
            return this;
        }

        @Override
        public Account.Builder spend(VirtualWalletAccount spend) {
            this.spend = spend;
            return this;
        }

        @Override
        public Account.Builder reserve(VirtualWalletAccount reserve) {
            this.reserve = reserve;
            return this;
        }

        @Override
        public Account.Builder growth(VirtualWalletAccount growth) {
            this.growth = growth;
            return this;
        }

        @Override
        public Account.Builder credit(VirtualWalletAccount credit) {
            this.credit = credit;
            return this;
        }

        @Override
        public Account.Builder displayOrder(Integer displayOrder) {
            this.displayOrder = displayOrder;
            return this;
        }

        @Override
        public Account.Builder businessAccount(Boolean businessAccount) {
            this.businessAccount = businessAccount;
            return this;
        }

        @Override
        public Account.Builder accountProduct(String accountProduct) {
            this.accountProduct = accountProduct;
            return this;
        }

        @Override
        public Account.Builder currentInterestRate(BigDecimal currentInterestRate) {
            this.currentInterestRate = currentInterestRate;
            return this;
        }

        @Override
        public Account.Builder balance(BigDecimal balance) {
            this.balance = balance;
            return this;
        }

        @Override
        public Account.Builder nickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        /**
         * The Boolean must be non-null; passing null throws here rather than leaving the property
         * unset.
         */
        @Override
        public Account.Builder cfoEnrolled(Boolean cfoEnrolled) {
            if (cfoEnrolled == null) {
                throw new NullPointerException("Null cfoEnrolled");
            }
            this.cfoEnrolled = cfoEnrolled;
            return this;
        }

        /**
         * Sets the value and marks it assigned. Calling it with false still counts as assigning
         * it, which the default false alone would not show.
         */
        @Override
        public Account.Builder onyxProduct(boolean onyxProduct) {
            this.onyxProduct = onyxProduct;
            // Only bit 0 is used, so after this line set$0 is exactly 1.
            set$0 |= (byte) 1;
            return this;
        }

        @Override
        public Account.Builder spscCode(String spscCode) {
            this.spscCode = spscCode;
            return this;
        }

        @Override
        public Account.Builder packageCode(String packageCode) {
            this.packageCode = packageCode;
            return this;
        }

        @Override
        public Account.Builder bankIdentifier(String bankIdentifier) {
            this.bankIdentifier = bankIdentifier;
            return this;
        }

        @Override
        public Account.Builder accountSource(String accountSource) {
            this.accountSource = accountSource;
            return this;
        }

        @Override
        public Account.Builder contractId(String contractId) {
            this.contractId = contractId;
            return this;
        }

        @Override
        public Account.Builder route(String route) {
            this.route = route;
            return this;
        }

        @Override
        public Account.Builder displayPreference(AccountDisplayPreference displayPreference) {
            this.displayPreference = displayPreference;
            return this;
        }

        @Override
        public Account.Builder totalCreditLine(BigDecimal totalCreditLine) {
            this.totalCreditLine = totalCreditLine;
            return this;
        }

        @Override
        public Account.Builder showFundButton(Boolean showFundButton) {
            this.showFundButton = showFundButton;
            return this;
        }

        @Override
        public Account.Builder remainingDaysToFund(Integer remainingDaysToFund) {
            this.remainingDaysToFund = remainingDaysToFund;
            return this;
        }

        /**
         * The list reference is stored as given and later handed to the account unchanged.
         */
        @Override
        public Account.Builder suppressionValue(List<String> suppressionValue) {
            this.suppressionValue = suppressionValue;
            return this;
        }

        /**
         * Lets callers read a required value before building without risking an exception. It
         * returns Optional.empty() while the property is unset.
         */
        @Override
        public Optional<String> viewType() {
            return viewType == null ? Optional.empty() : Optional.of(viewType);
        }

        @Override
        public Optional<Boolean> cfoEnrolled() {
            return cfoEnrolled == null ? Optional.empty() : Optional.of(cfoEnrolled);
        }

        @Override
        public Optional<String> displayName() {
            return displayName == null ? Optional.empty() : Optional.of(displayName);
        }

        @Override
        public Optional<String> productDescription() {
            return productDescription == null ? Optional.empty() : Optional.of(productDescription);
        }

        /**
         * The flag bit, not the boolean itself, decides emptiness. An unassigned builder returns
         * empty rather than Optional.of(false).
         */
        @Override
        public Optional<Boolean> onyxProduct() {
            return (set$0 & 1) == 0 ? Optional.empty() : Optional.of(onyxProduct);
        }

        /**
         * Returns a new account only when all five required values are present. It passes all
         * thirty-one collected values in constructor order, with optional ones possibly null.
         */
        @Override
        public Account autoBuild() {
            // Comparing set$0 to 1 works because bit 0 is the only bit ever set. The four object
            // checks mirror the non-null rules the constructor enforces again.
            if (this.set$0 == 1
                    && this.viewType != null
                    && this.displayName != null
                    && this.productDescription != null
                    && this.cfoEnrolled != null) {
                // Arguments are positional and must stay aligned with the constructor's parameter
                // list.
                return new AutoValue_Account(
                        this.id,
                        this.viewType,
                        this.virtualWalletId,
                        this.accountType,
                        this.accountTypeCode,
                        this.displayName,
                        this.maskedAccountNumber,
                        this.productDescription,
                        this.spend,
                        this.reserve,
                        this.growth,
                        this.credit,
                        this.displayOrder,
                        this.businessAccount,
                        this.accountProduct,
                        this.currentInterestRate,
                        this.balance,
                        this.nickname,
                        this.cfoEnrolled,
                        this.onyxProduct,
                        this.spscCode,
                        this.packageCode,
                        this.bankIdentifier,
                        this.accountSource,
                        this.contractId,
                        this.route,
                        this.displayPreference,
                        this.totalCreditLine,
                        this.showFundButton,
                        this.remainingDaysToFund,
                        this.suppressionValue);
            }
            // Reached only when at least one required value is missing. Each missing property is
            // appended with a leading space, and the order is the same as in the checks.
            StringBuilder missing = new StringBuilder();
            if (this.viewType == null) {
                missing.append(" viewType");
            }
            if (this.displayName == null) {
                missing.append(" displayName");
            }
            if (this.productDescription == null) {
                missing.append(" productDescription");
            }
            if (this.cfoEnrolled == null) {
                missing.append(" cfoEnrolled");
            }
            // Tests the flag bit rather than the boolean, so an onyxProduct never passed to the
            // setter is reported even though its field holds false.
            if ((this.set$0 & 1) == 0) {
                missing.append(" onyxProduct");
            }
            // With viewType and onyxProduct unset, the message reads "Missing required properties:
            // viewType onyxProduct". The builder is left unchanged, so the caller can set the
            // missing values and call autoBuild again.
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }

}
