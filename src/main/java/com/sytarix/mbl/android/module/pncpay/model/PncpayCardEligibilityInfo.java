/*
 * Mutable set of sixteen boolean eligibility flags for one card, each false until written and each
 * read through its own is-getter. No method combines or derives flags, so every answer is exactly
 * what was last stored, and callers decide what each flag allows. Setters write straight through
 * without checks.
 */
package com.sytarix.mbl.android.module.pncpay.model;

/**
 * Data class representing card eligibility
 */
public class PncpayCardEligibilityInfo {

    private boolean androidPayEligible;
    private boolean applePayEligible;
    private boolean authorizedUserEligible;
    private boolean cardFreeAtmEligible;
    private boolean cardLimitsDisclosureEligible;
    private boolean creditLimitEligible;
    private boolean balanceTransferEligible;
    private boolean easyLockEligible;
    private boolean incomeCaptureEligible;
    private boolean linkUnlinkAccountsEligible;
    private boolean lostStolenEligible;
    private boolean pncPayEligible;
    private boolean replacementEligible;
    /**
     * Exposed under a different name: isChangeCardDesignEligible reads it and
     * setChangeCardDesignEligible writes it, so a search for the field name alone misses both
     * accessors.
     */
    private boolean requestNewCardDesignEligible;
    private boolean samsungPayEligible;
    /**
     * Kept apart from easyLockEligible; the two flags are independent and neither one changes when
     * the other is set.
     */
    private boolean unSuppressEasyLockEligible;

    public boolean isAndroidPayEligible() {
        return androidPayEligible;
    }

    public boolean isApplePayEligible() {
        return applePayEligible;
    }

    public boolean isAuthorizedUserEligible() {
        return authorizedUserEligible;
    }

    public boolean isCardFreeAtmEligible() {
        return cardFreeAtmEligible;
    }

    public boolean isCardLimitsDisclosureEligible() {
        return cardLimitsDisclosureEligible;
    }

    /**
     * Name differs from the field it reads, requestNewCardDesignEligible.
     */
    public boolean isChangeCardDesignEligible() {
        return requestNewCardDesignEligible;
    }

    public boolean isCreditLimitEligible() {
        return creditLimitEligible;
    }

    public boolean isBalanceTransferEligible() {
        return balanceTransferEligible;
    }

    public boolean isEasyLockEligible() {
        return easyLockEligible;
    }

    public boolean isIncomeCaptureEligible() {
        return incomeCaptureEligible;
    }

    public boolean isLinkUnlinkAccountsEligible() {
        return linkUnlinkAccountsEligible;
    }

    public boolean isLostStolenEligible() {
        return lostStolenEligible;
    }

    public boolean isPncPayEligible() {
        return pncPayEligible;
    }

    public boolean isReplacementEligible() {
        return replacementEligible;
    }

    public boolean isSamsungPayEligible() {
        return samsungPayEligible;
    }

    public boolean isUnSuppressEasyLockEligible() {
        return unSuppressEasyLockEligible;
    }

    public void setAndroidPayEligible(boolean androidPayEligible) {
        this.androidPayEligible = androidPayEligible;
    }

    public void setApplePayEligible(boolean applePayEligible) {
        this.applePayEligible = applePayEligible;
    }

    public void setAuthorizedUserEligible(boolean authorizedUserEligible) {
        this.authorizedUserEligible = authorizedUserEligible;
    }

    public void setCardFreeAtmEligible(boolean cardFreeAtmEligible) {
        this.cardFreeAtmEligible = cardFreeAtmEligible;
    }

    public void setCardLimitsDisclosureEligible(boolean cardLimitsDisclosureEligible) {
        this.cardLimitsDisclosureEligible = cardLimitsDisclosureEligible;
    }

    /**
     * Writes requestNewCardDesignEligible, the field behind isChangeCardDesignEligible.
     */
    public void setChangeCardDesignEligible(boolean requestNewCardDesignEligible) {
        this.requestNewCardDesignEligible = requestNewCardDesignEligible;
    }

    public void setCreditLimitEligible(boolean creditLimitEligible) {
        this.creditLimitEligible = creditLimitEligible;
    }

    public void setBalanceTransferEligible(boolean balanceTransferEligible) {
        this.balanceTransferEligible = balanceTransferEligible;
    }

    public void setEasyLockEligible(boolean easyLockEligible) {
        this.easyLockEligible = easyLockEligible;
    }

    public void setIncomeCaptureEligible(boolean incomeCaptureEligible) {
        this.incomeCaptureEligible = incomeCaptureEligible;
    }

    public void setLinkUnlinkAccountsEligible(boolean linkUnlinkAccountsEligible) {
        this.linkUnlinkAccountsEligible = linkUnlinkAccountsEligible;
    }

    public void setLostStolenEligible(boolean lostStolenEligible) {
        this.lostStolenEligible = lostStolenEligible;
    }

    public void setPncPayEligible(boolean pncPayEligible) {
        this.pncPayEligible = pncPayEligible;
    }

    public void setReplacementEligible(boolean replacementEligible) {
        this.replacementEligible = replacementEligible;
    }

    public void setSamsungPayEligible(boolean samsungPayEligible) {
        this.samsungPayEligible = samsungPayEligible;
    }
}
