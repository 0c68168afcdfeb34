/*
 * Mutable set of boolean flags telling which card features apply, such as replacement, lost or
 * stolen reporting, account linking, balance transfer, locking, credit limit, authorized users and
 * mobile wallets. Every flag is a primitive boolean that starts false, so a feature reads as
 * unavailable until its setter runs. Each getter returns its field directly and no flag depends on
 * another.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

/**
 * PNC Pay Card Eligibility Info.
 */
public class PncpayCardEligibilityInfo {

    private boolean cardFreeAtmEligible;
    private boolean replacementEligible;
    private boolean lostStolenEligible;
    /**
     * Accessed under another name: isChangeCardDesignEligible and setChangeCardDesignEligible read
     * and write this field, so a search for the accessor name will not find it.
     */
    private boolean requestNewCardDesignEligible;
    private boolean samsungPayEligible;
    private boolean androidPayEligible;
    private boolean applePayEligible;
    /**
     * Stored and read on its own; setting a wallet flag to true does not change this one.
     */
    private boolean pncPayEligible;

    private boolean linkUnlinkAccountsEligible;
    private boolean balanceTransferEligible;
    private boolean easyLockEligible;
    /**
     * Independent of easyLockEligible; either can be true or false whatever the other holds.
     */
    private boolean unSuppressEasyLockEligible;
    private boolean creditLimitEligible;
    private boolean authorizedUserEligible;
    private boolean incomeCaptureEligible;

    /**
     * Getters and setters are ordered alphabetically by feature, not in field order.
     */
    public boolean isAndroidPayEligible() {
        return androidPayEligible;
    }

    public boolean isApplePayEligible() {
        return applePayEligible;
    }

    public boolean isAuthorizedUserEligible() {
        return authorizedUserEligible;
    }

    public boolean isBalanceTransferEligible() {
        return balanceTransferEligible;
    }

    public boolean isCardFreeAtmEligible() {
        return cardFreeAtmEligible;
    }

    public boolean isChangeCardDesignEligible() {
        return requestNewCardDesignEligible;
    }

    public boolean isCreditLimitEligible() {
        return creditLimitEligible;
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

    /**
     * Setters only store the value and trigger nothing else, so the order of calls does not
     * matter.
     */
    public void setAndroidPayEligible(boolean androidPayEligible) {
        this.androidPayEligible = androidPayEligible;
    }

    public void setApplePayEligible(boolean applePayEligible) {
        this.applePayEligible = applePayEligible;
    }

    public void setAuthorizedUserEligible(boolean authorizedUserEligible) {
        this.authorizedUserEligible = authorizedUserEligible;
    }

    public void setBalanceTransferEligible(boolean balanceTransferEligible) {
        this.balanceTransferEligible = balanceTransferEligible;
    }

    public void setCardFreeAtmEligible(boolean cardFreeAtmEligible) {
        this.cardFreeAtmEligible = cardFreeAtmEligible;
    }

    /**
     * The parameter keeps the field name requestNewCardDesignEligible although the method speaks
     * of changing the design.
     */
    public void setChangeCardDesignEligible(boolean requestNewCardDesignEligible) {
        this.requestNewCardDesignEligible = requestNewCardDesignEligible;
    }

    public void setCreditLimitEligible(boolean creditLimitEligible) {
        this.creditLimitEligible = creditLimitEligible;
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
