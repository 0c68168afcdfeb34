/*
 * Immutable bundle of the data used to redeem rewards: a list of eligible accounts, a nested
 * conversion response, and five strings describing the reward card (account id, image URL, credit
 * card category, display name, masked number). All seven constructor arguments must be non-null,
 * which lets equals, hashCode and toString call methods on each field directly. Equality is deep:
 * it delegates to List.equals over the accounts and to RedeemRewardsConversionResponse.equals for
 * the nested value, so two instances match only when every account and every conversion value
 * match.
 */
package com.sytarix.mbl.android.module.models.app.model.rewards;

import javax.annotation.Nonnull;

import java.util.List;

abstract class $AutoValue_RedeemRewardsPageData extends RedeemRewardsPageData {

    /**
     * Stored as the reference passed in; later changes made to that list through another reference
     * show up in this object's accessor, equals and hashCode.
     */
    private final List<RedeemRewardsEligibleAccount> eligibleAccounts;
    private final RedeemRewardsConversionResponse redeemRewardsConversionResponse;
    private final String rewardCardAccountId;
    private final String rewardCardImageUrl;
    private final String creditCardCategory;
    private final String rewardCardDisplayName;
    private final String rewardCardMaskedNumber;

    /**
     * Each argument is checked just before its field is assigned; null for any of the seven throws
     * NullPointerException naming that argument, while an empty list is accepted.
     */
    public $AutoValue_RedeemRewardsPageData(List<RedeemRewardsEligibleAccount> eligibleAccounts, RedeemRewardsConversionResponse redeemRewardsConversionResponse, String rewardCardAccountId, String rewardCardImageUrl, String creditCardCategory, String rewardCardDisplayName, String rewardCardMaskedNumber) {
        if (eligibleAccounts == null) {
            throw new NullPointerException("Null eligibleAccounts");
        }
        this.eligibleAccounts = eligibleAccounts;
        if (redeemRewardsConversionResponse == null) {
            throw new NullPointerException("Null redeemRewardsConversionResponse");
        }
        this.redeemRewardsConversionResponse = redeemRewardsConversionResponse;
        if (rewardCardAccountId == null) {
            throw new NullPointerException("Null rewardCardAccountId");
        }
        this.rewardCardAccountId = rewardCardAccountId;
        if (rewardCardImageUrl == null) {
            throw new NullPointerException("Null rewardCardImageUrl");
        }
        this.rewardCardImageUrl = rewardCardImageUrl;
        if (creditCardCategory == null) {
            throw new NullPointerException("Null creditCardCategory");
        }
        this.creditCardCategory = creditCardCategory;
        if (rewardCardDisplayName == null) {
            throw new NullPointerException("Null rewardCardDisplayName");
        }
        this.rewardCardDisplayName = rewardCardDisplayName;
        if (rewardCardMaskedNumber == null) {
            throw new NullPointerException("Null rewardCardMaskedNumber");
        }
        this.rewardCardMaskedNumber = rewardCardMaskedNumber;
    }

    @Nonnull
    @Override
    public String creditCardCategory() {
        return creditCardCategory;
    }

    @Nonnull
    @Override
    public List<RedeemRewardsEligibleAccount> eligibleAccounts() {
        // Returns the stored list itself, so a caller that modifies it changes this object's state
        // and its hash.
        return eligibleAccounts;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RedeemRewardsPageData) {
            RedeemRewardsPageData that = (RedeemRewardsPageData) o;
            // List.equals is order-sensitive, so the same accounts in a different order make the
            // two objects unequal; comparison stops at the first differing field.
            return (this.eligibleAccounts.equals(that.eligibleAccounts()))
                    && (this.redeemRewardsConversionResponse.equals(that.redeemRewardsConversionResponse()))
                    && (this.rewardCardAccountId.equals(that.rewardCardAccountId()))
                    && (this.rewardCardImageUrl.equals(that.rewardCardImageUrl()))
                    && (this.creditCardCategory.equals(that.creditCardCategory()))
                    && (this.rewardCardDisplayName.equals(that.rewardCardDisplayName()))
                    && (this.rewardCardMaskedNumber.equals(that.rewardCardMaskedNumber()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same multiply-by-1000003 then xor scheme as the conversion response. The nested response
        // adds its own value-based hashCode, not its identity, and an empty eligible list adds 1,
        // the hash List defines for no elements.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= eligibleAccounts.hashCode();
        h$ *= 1000003;
        h$ ^= redeemRewardsConversionResponse.hashCode();
        h$ *= 1000003;
        h$ ^= rewardCardAccountId.hashCode();
        h$ *= 1000003;
        h$ ^= rewardCardImageUrl.hashCode();
        h$ *= 1000003;
        h$ ^= creditCardCategory.hashCode();
        h$ *= 1000003;
        h$ ^= rewardCardDisplayName.hashCode();
        h$ *= 1000003;
        h$ ^= rewardCardMaskedNumber.hashCode();
        return h$;
    }

    @Nonnull
    @Override
    public RedeemRewardsConversionResponse redeemRewardsConversionResponse() {
        return redeemRewardsConversionResponse;
    }

    @Nonnull
    @Override
    public String rewardCardAccountId() {
        return rewardCardAccountId;
    }

    @Nonnull
    @Override
    public String rewardCardDisplayName() {
        return rewardCardDisplayName;
    }

    @Nonnull
    @Override
    public String rewardCardImageUrl() {
        return rewardCardImageUrl;
    }

    @Nonnull
    @Override
    public String rewardCardMaskedNumber() {
        return rewardCardMaskedNumber;
    }

    @Override
    public String toString() {
        // Nested values print through their own toString, so the accounts list and the conversion
        // response appear expanded inside the braces.
        return "RedeemRewardsPageData{"
                + "eligibleAccounts=" + eligibleAccounts + ", "
                + "redeemRewardsConversionResponse=" + redeemRewardsConversionResponse + ", "
                + "rewardCardAccountId=" + rewardCardAccountId + ", "
                + "rewardCardImageUrl=" + rewardCardImageUrl + ", "
                + "creditCardCategory=" + creditCardCategory + ", "
                + "rewardCardDisplayName=" + rewardCardDisplayName + ", "
                + "rewardCardMaskedNumber=" + rewardCardMaskedNumber
                + "}";
    }

}
