/*
 * Combines a wallet, its dashboard token, a token status string, a payment card and a
 * current-device flag into one record. Every status predicate reads the status through
 * getTokenStatus, which turns null or empty into UNDEFINED, so the predicates never see null.
 * isActive accepts only ACTIVE and DEFAULT_CARD. isSuspended accepts the two suspended forms,
 * isSuspendResumeAllowed accepts all four of those statuses, and isEligibleForTokenDashboard also
 * accepts INACTIVE and PENDING_ACTIVATION.
 */
package com.sytarix.mbl.pncpay.model;

import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTokenDashboardToken;

public class PncpayWalletTokenData {

    private PncpayWallet wallet;
    private PncpayTokenDashboardToken token;
    private String tokenStatus;
    private PncpayPaymentCard paymentCard;
    private boolean isCurrentDevice;

    /**
     * All fields start null or false, so getTokenStatus reports UNDEFINED until a status is set.
     */
    public PncpayWalletTokenData(){ }

    public PncpayWalletTokenData(String tokenStatus) {
        this.tokenStatus = tokenStatus;
    }


    public PncpayPaymentCard getPaymentCard() {
        return paymentCard;
    }

    public PncpayTokenDashboardToken getToken() {
        return token;
    }

    /**
     * Only null and "" are normalized; any other raw value comes back unchanged, so for example
     * "HIDDEN" is returned as-is and fails every predicate below.
     */
    public String getTokenStatus() {
        if (tokenStatus == null || tokenStatus.isEmpty()) {
            return PncpayWalletTokenStatus.Status.UNDEFINED;
        }
        return tokenStatus;
    }

    public PncpayWallet getWallet() {
        return wallet;
    }

    public boolean isActive() {
        String tokenStatus = getTokenStatus();
        return tokenStatus.equals(PncpayWalletTokenStatus.Status.ACTIVE) ||
                tokenStatus.equals(PncpayWalletTokenStatus.Status.DEFAULT_CARD);

    }

    public boolean isCurrentDevice() {
        return isCurrentDevice;
    }

    /**
     * Six statuses qualify; LOADING, HIDDEN, NOT_FOUND, SHOW_OTHER_DEVICES and UNDEFINED do not.
     */
    public boolean isEligibleForTokenDashboard() {
        final String tokenStatus = getTokenStatus();
        return tokenStatus.equals(PncpayWalletTokenStatus.Status.ACTIVE)
                || tokenStatus.equals(PncpayWalletTokenStatus.Status.DEFAULT_CARD)
                || tokenStatus.equals(PncpayWalletTokenStatus.Status.SUSPENDED)
                || tokenStatus.equals(PncpayWalletTokenStatus.Status.DEFAULT_CARD_SUSPENDED)
                || tokenStatus.equals(PncpayWalletTokenStatus.Status.INACTIVE)
                || tokenStatus.equals(PncpayWalletTokenStatus.Status.PENDING_ACTIVATION);
    }

    /**
     * True for active and suspended tokens, default card or not; INACTIVE and PENDING_ACTIVATION
     * are excluded.
     */
    public boolean isSuspendResumeAllowed() {
        String tokenStatus = getTokenStatus();
        return tokenStatus.equals(PncpayWalletTokenStatus.Status.ACTIVE)
                || tokenStatus.equals(PncpayWalletTokenStatus.Status.DEFAULT_CARD)
                || tokenStatus.equals(PncpayWalletTokenStatus.Status.DEFAULT_CARD_SUSPENDED)
                || tokenStatus.equals(PncpayWalletTokenStatus.Status.SUSPENDED);
    }

    public boolean isSuspended() {
        String tokenStatus = getTokenStatus();
        return tokenStatus.equals(PncpayWalletTokenStatus.Status.SUSPENDED)
                || tokenStatus.equals(PncpayWalletTokenStatus.Status.DEFAULT_CARD_SUSPENDED);
    }

    public void setCurrentDevice(boolean currentDevice) {
        isCurrentDevice = currentDevice;
    }

    public void setPaymentCard(PncpayPaymentCard paymentCard) {
        this.paymentCard = paymentCard;
    }

    public void setToken(PncpayTokenDashboardToken token) {
        this.token = token;
    }

    /**
     * Any string is accepted; setting null makes later reads return UNDEFINED.
     */
    public void setTokenStatus(String tokenStatus) {
        this.tokenStatus = tokenStatus;
    }

    public void setWallet(PncpayWallet wallet) {
        this.wallet = wallet;
    }

    /**
     * Prints the raw tokenStatus field, so an unset status shows as null rather than UNDEFINED,
     * and nested objects use their own toString.
     */
    @Override
    public String toString() {
        return "PncpayWalletTokenData{" +
                "wallet=" + wallet +
                ", token=" + token +
                ", tokenStatus=" + tokenStatus +
                ", paymentCard=" + paymentCard +
                ", isCurrentDevice=" + isCurrentDevice +
                '}';
    }
}
