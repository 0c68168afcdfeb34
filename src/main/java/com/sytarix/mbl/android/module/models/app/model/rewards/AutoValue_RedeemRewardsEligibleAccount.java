/*
 * Immutable description of one account offered for a rewards redemption, with a required accountId
 * and accountType and eight other values that may be absent. The constructor null-checks only the
 * two required strings; the nullable fields are compared and hashed through null-aware branches,
 * so two accounts that both lack, for example, a balance still compare equal. The isVirtualWallet
 * flag is a primitive and so is always present, while virtualWalletAccountType is a boxed Integer
 * that can be null.
 */
package com.sytarix.mbl.android.module.models.app.model.rewards;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import java.math.BigDecimal;

final class AutoValue_RedeemRewardsEligibleAccount extends RedeemRewardsEligibleAccount {

    private final String accountId;
    private final String displayName;
    private final String maskedAccountNumber;
    private final String nickName;
    /**
     * BigDecimal equality is scale-sensitive, so balances of 10.0 and 10.00 make otherwise
     * identical accounts unequal.
     */
    private final BigDecimal balance;
    private final String accountType;
    private final boolean isVirtualWallet;
    /**
     * Boxed so that an absent value is distinct from zero; equals uses Integer.equals and hashing
     * maps null to 0.
     */
    private final Integer virtualWalletAccountType;
    private final String bankId;
    private final String contractId;

    public AutoValue_RedeemRewardsEligibleAccount(String accountId, @Nullable String displayName, @Nullable String maskedAccountNumber, @Nullable String nickName, @Nullable BigDecimal balance, String accountType, boolean isVirtualWallet, @Nullable Integer virtualWalletAccountType, @Nullable String bankId, @Nullable String contractId) {
        if (accountId == null) {
            throw new NullPointerException("Null accountId");
        }
        this.accountId = accountId;
        this.displayName = displayName;
        this.maskedAccountNumber = maskedAccountNumber;
        this.nickName = nickName;
        this.balance = balance;
        if (accountType == null) {
            throw new NullPointerException("Null accountType");
        }
        this.accountType = accountType;
        this.isVirtualWallet = isVirtualWallet;
        this.virtualWalletAccountType = virtualWalletAccountType;
        this.bankId = bankId;
        this.contractId = contractId;
    }

    @Nonnull
    @Override
    public String accountId() {
        return accountId;
    }

    @Override
    public String accountType() {
        return accountType;
    }

    @Nullable
    @Override
    public BigDecimal balance() {
        return balance;
    }

    @Nullable
    @Override
    public String bankId() {
        return bankId;
    }

    @Nullable
    @Override
    public String contractId() {
        return contractId;
    }

    @Nullable
    @Override
    public String displayName() {
        return displayName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RedeemRewardsEligibleAccount) {
            RedeemRewardsEligibleAccount that = (RedeemRewardsEligibleAccount) o;
            // Each nullable field matches when both sides are null or when equals holds, so a null
            // on just one side makes the objects unequal; comparison stops at the first field that
            // differs.
            return (this.accountId.equals(that.accountId()))
                    && ((this.displayName == null) ? (that.displayName() == null) : this.displayName.equals(that.displayName()))
                    && ((this.maskedAccountNumber == null) ? (that.maskedAccountNumber() == null) : this.maskedAccountNumber.equals(that.maskedAccountNumber()))
                    && ((this.nickName == null) ? (that.nickName() == null) : this.nickName.equals(that.nickName()))
                    && ((this.balance == null) ? (that.balance() == null) : this.balance.equals(that.balance()))
                    && (this.accountType.equals(that.accountType()))
                    && (this.isVirtualWallet == that.isVirtualWallet())
                    && ((this.virtualWalletAccountType == null) ? (that.virtualWalletAccountType() == null) : this.virtualWalletAccountType.equals(that.virtualWalletAccountType()))
                    && ((this.bankId == null) ? (that.bankId() == null) : this.bankId.equals(that.bankId()))
                    && ((this.contractId == null) ? (that.contractId() == null) : this.contractId.equals(that.contractId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Null fields add 0 at their xor step, and the flag adds 1231 for true or 1237 for false,
        // the same values Boolean.hashCode uses, so objects equal under equals share a hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= accountId.hashCode();
        h$ *= 1000003;
        h$ ^= (displayName == null) ? 0 : this.displayName.hashCode();
        h$ *= 1000003;
        h$ ^= (maskedAccountNumber == null) ? 0 : this.maskedAccountNumber.hashCode();
        h$ *= 1000003;
        h$ ^= (nickName == null) ? 0 : this.nickName.hashCode();
        h$ *= 1000003;
        h$ ^= (balance == null) ? 0 : this.balance.hashCode();
        h$ *= 1000003;
        h$ ^= accountType.hashCode();
        h$ *= 1000003;
        h$ ^= isVirtualWallet ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (virtualWalletAccountType == null) ? 0 : this.virtualWalletAccountType.hashCode();
        h$ *= 1000003;
        h$ ^= (bankId == null) ? 0 : this.bankId.hashCode();
        h$ *= 1000003;
        h$ ^= (contractId == null) ? 0 : this.contractId.hashCode();
        return h$;
    }

    @Override
    public boolean isVirtualWallet() {
        return isVirtualWallet;
    }

    @Nullable
    @Override
    public String maskedAccountNumber() {
        return maskedAccountNumber;
    }

    @Nullable
    @Override
    public String nickName() {
        return nickName;
    }

    @Override
    public String toString() {
        // Absent values print as the word null, so a missing nickName shows as nickName=null.
        return "RedeemRewardsEligibleAccount{"
                + "accountId=" + accountId + ", "
                + "displayName=" + displayName + ", "
                + "maskedAccountNumber=" + maskedAccountNumber + ", "
                + "nickName=" + nickName + ", "
                + "balance=" + balance + ", "
                + "accountType=" + accountType + ", "
                + "isVirtualWallet=" + isVirtualWallet + ", "
                + "virtualWalletAccountType=" + virtualWalletAccountType + ", "
                + "bankId=" + bankId + ", "
                + "contractId=" + contractId
                + "}";
    }

    @Nullable
    @Override
    public Integer virtualWalletAccountType() {
        return virtualWalletAccountType;
    }

}
