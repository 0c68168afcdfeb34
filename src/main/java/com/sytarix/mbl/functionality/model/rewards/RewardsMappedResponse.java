/*
 * Mutable holder for one account's rewards summary, filled field by field through setters or the
 * public fields and read back through getters. No method validates anything, so every reference
 * field, including the boxed Integer and Boolean, can stay null until something sets it. The two
 * package-private booleans default to false and change only through their setters or code in this
 * package. Getters return stored references directly, so the rewards list a caller reads is the
 * same list the holder keeps.
 */
package com.sytarix.mbl.functionality.model.rewards;

import com.sytarix.mbl.android.module.models.rewards.CashRewardInfo;
import com.sytarix.mbl.android.module.models.rewards.Reward;

import java.math.BigDecimal;
import java.util.List;

public class RewardsMappedResponse {
    public String accountId;

    public String cardImageUrl;

    public String cardType;

    public CashRewardInfo cashReward;

    public String contractId;

    public BigDecimal conversionFactor;

    public String creditCardCategory;

    public String displayName;

    public String maskedAccountNumber;

    /**
     * Boxed, so it can be null; unboxing it straight into an int would then throw
     * NullPointerException.
     */
    public Integer newOffers;

    public String primaryPLK;

    /**
     * Boxed Boolean with three possible states: true, false, or null when never set.
     */
    public Boolean purchasePaybackOptedIn;

    public List<Reward> rewards;

    public String rewardsSummaryType;

    /**
     * False unless setCashRedemptionEligible sets it, so a fresh object reports no cash
     * redemption.
     */
    boolean isCashRedemptionEligible;

    boolean isShopTheCatalogEligible;

    public void setNewOffers(Integer newOffers) {
        this.newOffers = newOffers;
    }

    public void setPrimaryPLK(String primaryPLK) {
        this.primaryPLK = primaryPLK;
    }

    public void setPurchasePaybackOptedIn(Boolean purchasePaybackOptedIn) {
        this.purchasePaybackOptedIn = purchasePaybackOptedIn;
    }

    public void setRewards(List<Reward> rewards) {
        this.rewards = rewards;
    }

    public void setRewardsSummaryType(String rewardsSummaryType) {
        this.rewardsSummaryType = rewardsSummaryType;
    }

    public void setShopTheCatalogEligible(boolean shopTheCatalogEligible) {
        isShopTheCatalogEligible = shopTheCatalogEligible;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getCardImageUrl() {
        return cardImageUrl;
    }

    public String getCardType() {
        return cardType;
    }

    public boolean isCashRedemptionEligible() {
        return isCashRedemptionEligible;
    }

    /**
     * The cash back that one unit of the rewards buys (the summary's conversion factor): the
     * redemption multiplies the rewards by it (RewardsOffersPresenter.redeem's conversion rate),
     * and null counts as 1, as for a cash back balance.
     */
    public BigDecimal getCashBackBalance() {
        return conversionFactor == null ? BigDecimal.ONE : conversionFactor;
    }

    public CashRewardInfo getCashReward() {
        return cashReward;
    }

    public String getContractId() {
        return contractId;
    }

    /**
     * Returns the raw factor, which can be null; unlike getCashBackBalance, it does not fall back
     * to 1. With the factor unset, this returns null while getCashBackBalance returns 1; with 0.01
     * set, both return 0.01.
     */
    public BigDecimal getConversionFactor() {
        return conversionFactor;
    }

    public String getCreditCardCategory() {
        return creditCardCategory;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getMaskedAccountNumber() {
        return maskedAccountNumber;
    }

    /**
     * Another name for getNewOffers, so the two always return the same value, null included.
     */
    public Integer getNewOffersCount() {
        return getNewOffers();
    }

    public Integer getNewOffers() {
        return newOffers;
    }

    public String getPrimaryPLK() {
        return primaryPLK;
    }

    public Boolean getPurchasePaybackOptedIn() {
        return purchasePaybackOptedIn;
    }

    public List<Reward> getRewards() {
        return rewards;
    }

    public String getRewardsSummaryType() {
        return rewardsSummaryType;
    }

    public boolean isShopTheCatalogEligible() {
        return isShopTheCatalogEligible;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCardImageUrl(String cardImageUrl) {
        this.cardImageUrl = cardImageUrl;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCashRedemptionEligible(boolean cashRedemptionEligible) {
        isCashRedemptionEligible = cashRedemptionEligible;
    }

    public void setCashReward(CashRewardInfo cashReward) {
        this.cashReward = cashReward;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    /**
     * Accepts null, which makes getCashBackBalance fall back to BigDecimal.ONE.
     */
    public void setConversionFactor(BigDecimal conversionFactor) {
        this.conversionFactor = conversionFactor;
    }

    public void setCreditCardCategory(String creditCardCategory) {
        this.creditCardCategory = creditCardCategory;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setMaskedAccountNumber(String maskedAccountNumber) {
        this.maskedAccountNumber = maskedAccountNumber;
    }
}
