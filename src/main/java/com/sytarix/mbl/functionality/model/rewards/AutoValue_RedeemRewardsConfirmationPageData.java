/*
 * Immutable value holder for the nine inputs of a rewards redemption confirmation page, built
 * through RedeemRewardsConfirmationPageData.create and read back through the overridden getters.
 * The constructor rejects null for every field except creditCardCategory, so all other getters can
 * return their field without checks. equals, hashCode and toString all cover the same nine fields
 * in the same order, so any field added later must be added to all three and to the constructor to
 * keep equal objects hashing alike.
 */
package com.sytarix.mbl.functionality.model.rewards;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;

final class AutoValue_RedeemRewardsConfirmationPageData extends RedeemRewardsConfirmationPageData {
    private final BigDecimal enteredAmount;
    private final String toAccountDisplayName;
    private final String accountDisplayName;
    private final String requiredValue;
    private final String remainingValue;
    private final String rewardType;
    private final String accountType;
    private final RewardsFlowInitiator flowInitiator;
    /**
     * The only field that may be null: equals matches null only with null, and hashCode counts it
     * as 0.
     */
    private final String creditCardCategory;

    /**
     * Checks run in parameter order, and the first null stops construction with a
     * NullPointerException whose message is "Null " plus the field name, so a missing
     * toAccountDisplayName is reported even when later values are fine.
     */
    public AutoValue_RedeemRewardsConfirmationPageData(
            BigDecimal enteredAmount,
            String toAccountDisplayName,
            String accountDisplayName,
            String requiredValue,
            String remainingValue,
            String rewardType,
            String accountType,
            RewardsFlowInitiator flowInitiator,
            @Nullable String creditCardCategory) {
        if (enteredAmount == null) {
            throw new NullPointerException("Null enteredAmount");
        }
        this.enteredAmount = enteredAmount;
        if (toAccountDisplayName == null) {
            throw new NullPointerException("Null toAccountDisplayName");
        }
        this.toAccountDisplayName = toAccountDisplayName;
        if (accountDisplayName == null) {
            throw new NullPointerException("Null accountDisplayName");
        }
        this.accountDisplayName = accountDisplayName;
        if (requiredValue == null) {
            throw new NullPointerException("Null requiredValue");
        }
        this.requiredValue = requiredValue;
        if (remainingValue == null) {
            throw new NullPointerException("Null remainingValue");
        }
        this.remainingValue = remainingValue;
        if (rewardType == null) {
            throw new NullPointerException("Null rewardType");
        }
        this.rewardType = rewardType;
        if (accountType == null) {
            throw new NullPointerException("Null accountType");
        }
        this.accountType = accountType;
        if (flowInitiator == null) {
            throw new NullPointerException("Null flowInitiator");
        }
        this.flowInitiator = flowInitiator;
        this.creditCardCategory = creditCardCategory;
    }

    @Override
    @NonNull
    public String getRequiredValue() {
        return requiredValue;
    }

    @Override
    @NonNull
    public String getRewardType() {
        return rewardType;
    }

    @Override
    @NonNull
    public String getToAccountDisplayName() {
        return toAccountDisplayName;
    }

    @Override
    @NonNull
    public String getAccountDisplayName() {
        return accountDisplayName;
    }

    @Override
    @NonNull
    public String getAccountType() {
        return accountType;
    }

    @Override
    @Nullable
    public String getCreditCardCategory() {
        return creditCardCategory;
    }

    @Override
    @NonNull
    public BigDecimal getEnteredAmount() {
        return enteredAmount;
    }

    @Override
    @NonNull
    public RewardsFlowInitiator getFlowInitiator() {
        return flowInitiator;
    }

    @Override
    @NonNull
    public String getRemainingValue() {
        return remainingValue;
    }

    /**
     * Prints all nine fields in constructor order; a missing creditCardCategory shows as "null".
     */
    @Override
    public String toString() {
        return "RedeemRewardsConfirmationPageData{"
                + "enteredAmount=" + enteredAmount + ", "
                + "toAccountDisplayName=" + toAccountDisplayName + ", "
                + "accountDisplayName=" + accountDisplayName + ", "
                + "requiredValue=" + requiredValue + ", "
                + "remainingValue=" + remainingValue + ", "
                + "rewardType=" + rewardType + ", "
                + "accountType=" + accountType + ", "
                + "flowInitiator=" + flowInitiator + ", "
                + "creditCardCategory=" + creditCardCategory
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any RedeemRewardsConfirmationPageData and reads the other side through its
        // getters, so two objects with equal values compare equal whatever their concrete class.
        if (o instanceof RedeemRewardsConfirmationPageData) {
            RedeemRewardsConfirmationPageData that = (RedeemRewardsConfirmationPageData) o;
            // BigDecimal.equals also compares scale, so an enteredAmount of 10.0 does not equal
            // one of 10.00, although both are ten.
            return this.enteredAmount.equals(that.getEnteredAmount())
                 && this.toAccountDisplayName.equals(that.getToAccountDisplayName())
                 && this.accountDisplayName.equals(that.getAccountDisplayName())
                 && this.requiredValue.equals(that.getRequiredValue())
                 && this.remainingValue.equals(that.getRemainingValue())
                 && this.rewardType.equals(that.getRewardType())
                 && this.accountType.equals(that.getAccountType())
                 && this.flowInitiator.equals(that.getFlowInitiator())
                 && (this.creditCardCategory == null ? that.getCreditCardCategory() == null : this.creditCardCategory.equals(that.getCreditCardCategory()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-XOR over each field in declaration order with the multiplier 1000003; int
        // overflow simply wraps. Field order matters, so swapping two String fields usually
        // changes the result, and the fields used here must stay those compared in equals.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= enteredAmount.hashCode();
        h$ *= 1000003;
        h$ ^= toAccountDisplayName.hashCode();
        h$ *= 1000003;
        h$ ^= accountDisplayName.hashCode();
        h$ *= 1000003;
        h$ ^= requiredValue.hashCode();
        h$ *= 1000003;
        h$ ^= remainingValue.hashCode();
        h$ *= 1000003;
        h$ ^= rewardType.hashCode();
        h$ *= 1000003;
        h$ ^= accountType.hashCode();
        h$ *= 1000003;
        h$ ^= flowInitiator.hashCode();
        h$ *= 1000003;
        // A null category adds 0, so it matches the null-only-equals-null rule in equals.
        h$ ^= (creditCardCategory == null) ? 0 : creditCardCategory.hashCode();
        return h$;
    }

}
