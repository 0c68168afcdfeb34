/*
 * Holds one payment card's data. Identity, type and address fields are fixed at construction,
 * while balances, payment dates and token values are filled in later through setters. Status and
 * type strings are normalized so that null or empty reads as UNDEFINED, and every status and type
 * predicate compares against that normalized value. Feature checks go through the eligibility
 * object and return false when it is absent. Enrollment depends only on whether tokenId is
 * non-null, so setTokenId changes what isEnrolled reports.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import com.pelvinex.cbp.sdk.facade.data.TokenKey;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayCardBalance;
import com.sytarix.mbl.android.module.pncpay.model.PncpayCardLastPaymentAmount;
import com.sytarix.mbl.android.module.pncpay.model.PncpayCardLastStatementBalance;
import com.sytarix.mbl.android.module.pncpay.model.PncpayCardMinPaymentDue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PncpayPaymentCard {

    private PncpayCardBalance availableBalance;
    private PncpayCardBalance balance;
    /**
     * Balances, last-payment values, due dates and token values start at null, zero or false,
     * because the constructor does not take them; only their setters fill them in.
     */
    private boolean isCampusCard;
    private PncpayCardLastPaymentAmount lastPaymentAmount;
    private long lastPaymentDate;
    private PncpayCardLastStatementBalance lastStatementBalance;
    private PncpayCardMinPaymentDue minPaymentDue;
    private long paymentDueDate;
    private TokenKey tokenKey;
    private String tokenReferenceId;
    /**
     * Set only through setCardActivationOriginFromTodo and read back by
     * isCardActivationOriginFromTodo; stays false unless that setter is called.
     */
    private boolean isCardActivationFromToDoFlow = false;

    public final String cardId;
    /**
     * Not final, because setTokenId may replace it after construction; isEnrolled reads it
     * directly.
     */
    private String tokenId;
    private final String cardType;
    public final String accountClassification;
    public final String accountName;
    public final String last4Digits;
    public final String paymentNetwork;
    public PncpayCardArtInfo cardArtDetails;
    public PncpayCardEligibilityInfo cardEligibility;
    /**
     * Stored raw, possibly null or empty; read it through getCardStatus so that such values come
     * back as UNDEFINED.
     */
    private String cardStatus;

    public final PncpayAddress address;
    public final String cardHolderName;
    public final double creditLimit;

    public String productCode;

    /**
     * Copies each argument as given, with no null checks, so a null cardType or cardStatus is kept
     * and only mapped to UNDEFINED when read.
     */
    public PncpayPaymentCard(String cardId, String tokenId, String cardType, String accountClassification,
            String accountName, String last4Digits, String paymentNetwork, PncpayCardArtInfo cardArtDetails,
            PncpayCardEligibilityInfo cardEligibility, String cardStatus, PncpayAddress address,
            String cardHolderName, double creditLimit, String productCode) {
        this.cardId = cardId;
        this.tokenId = tokenId;
        this.cardType = cardType;
        this.accountClassification = accountClassification;
        this.accountName = accountName;
        this.last4Digits = last4Digits;
        this.paymentNetwork = paymentNetwork;
        this.cardArtDetails = cardArtDetails;
        this.cardEligibility = cardEligibility;
        this.cardStatus = cardStatus;
        this.address = address;
        this.cardHolderName = cardHolderName;
        this.creditLimit = creditLimit;
        this.productCode = productCode;

    }

    public PncpayCardBalance getAvailableBalance() {
        return availableBalance;
    }

    public PncpayCardArtInfo getCardArtDetails() {

        return cardArtDetails;
    }

    public PncpayCardBalance getCardBalance() {
        return balance;
    }

    /**
     * Returns the raw eligibility object, which may be null; the is*Eligible methods below wrap it
     * with a null check and return false instead.
     */
    @Deprecated
    public PncpayCardEligibilityInfo getCardEligibility() {
        return cardEligibility;
    }

    @CardStatus
    public String getCardStatus() {
        // For example, a null or "" status returns "UNDEFINED" and "LOCKED" returns "LOCKED"; any
        // other string is returned unchanged, even if it matches no CardStatus constant.
        return cardStatus == null || cardStatus.isEmpty() ? CardStatus.UNDEFINED : cardStatus;
    }

    @PncpayCardType
    public String getCardType() {
        // Same normalization as getCardStatus: a null or empty type becomes "UNDEFINED", so
        // isCreditCard and isDebitCard both return false for it.
        return cardType == null || cardType.isEmpty() ? PncpayCardType.UNDEFINED : cardType;
    }

    public double getCreditLimit() {

        return creditLimit;
    }

    public PncpayCardLastPaymentAmount getLastPaymentAmount() {
        return lastPaymentAmount;
    }

    public long getLastPaymentDate() {
        return lastPaymentDate;
    }

    public PncpayCardLastStatementBalance getLastStatementBalance() {
        return lastStatementBalance;
    }

    public PncpayCardMinPaymentDue getMinPaymentDue() {
        return minPaymentDue;
    }

    /**
     * Returns paymentDueDate, the value stored by setMinPaymentDueDate; it is 0 until that setter
     * runs.
     */
    public long getMinPaymentDueDate() {
        return paymentDueDate;
    }

    public String getTokenId() {

        return tokenId;
    }

    public TokenKey getTokenKey() {
        return tokenKey;
    }

    public String getTokenReferenceId() {
        return tokenReferenceId;
    }

    public boolean isAddAuthorizedUserEligible() {
        // Every eligibility check here follows one pattern: false when cardEligibility is null,
        // otherwise the matching flag from that object.
        return cardEligibility != null && cardEligibility.isAuthorizedUserEligible();
    }

    public boolean isAndroidPayEligible() {
        return cardEligibility != null && cardEligibility.isAndroidPayEligible();
    }

    public boolean isBalanceTransferEligible() {
        return cardEligibility != null && cardEligibility.isBalanceTransferEligible();
    }

    public boolean isCampusCard() {
        return isCampusCard;
    }

    public boolean isCardActivationOriginFromTodo() {

        return isCardActivationFromToDoFlow;
    }

    public boolean isCardClosed() {
        // Compares against the normalized status, with the constant first, so a null raw status
        // gives false and no exception.
        return CardStatus.CLOSED.equals(getCardStatus());
    }

    public boolean isCardReplacementEligible() {
        return cardEligibility != null && cardEligibility.isReplacementEligible();
    }

    public boolean isChangeCardDesignEligible() {
        return cardEligibility != null && cardEligibility.isChangeCardDesignEligible();
    }

    public boolean isComingSoon() {
        return CardStatus.COMING_SOON.equals(getCardStatus());
    }

    public boolean isCreditCard() {
        return PncpayCardType.CREDIT_CARD.equals(getCardType());
    }

    public boolean isCreditLimitManagementEligible() {
        return cardEligibility != null && cardEligibility.isCreditLimitEligible();
    }

    public boolean isDebitCard() {
        return PncpayCardType.DEBIT_CARD.equals(getCardType());
    }

    public boolean isEasyLockEligible() {
        return cardEligibility != null && cardEligibility.isEasyLockEligible();
    }

    public boolean isEnrolled() {
        // Only null counts as not enrolled; an empty tokenId string still makes this return true.
        return tokenId != null;
    }

    public boolean isIncomeCaptureEligible() {
        return cardEligibility != null && cardEligibility.isIncomeCaptureEligible();
    }

    public boolean isLinkUnlinkAccountsEligible() {
        return cardEligibility != null && cardEligibility.isLinkUnlinkAccountsEligible();
    }

    public boolean isLocked() {
        return CardStatus.LOCKED.equals(getCardStatus());
    }

    public boolean isLostOrStolen() {
        return CardStatus.LOST_STOLEN.equals(getCardStatus());
    }

    public boolean isLostStolenEligible() {
        return cardEligibility != null && cardEligibility.isLostStolenEligible();
    }

    public boolean isPendingActivation() {
        return CardStatus.PENDING_ACTIVATION.equals(getCardStatus());
    }

    public boolean isPendingActivationLocked() {
        return CardStatus.PENDING_ACTIVATION_LOCKED.equals(getCardStatus());
    }

    public boolean isPncPayEligible() {
        return cardEligibility != null && cardEligibility.isPncPayEligible();
    }

    public boolean isSamsungPayEligible() {
        return cardEligibility != null && cardEligibility.isSamsungPayEligible();
    }

    public boolean isUnSuppressEasyLockEligible() {
        return cardEligibility != null && cardEligibility.isUnSuppressEasyLockEligible();
    }

    public void setAvailableBalance(PncpayCardBalance availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setCampusCard(boolean campusCard) {
        isCampusCard = campusCard;
    }

    public void setCardActivationOriginFromTodo(boolean cardActivationOriginFromTodo) {
        isCardActivationFromToDoFlow = cardActivationOriginFromTodo;
    }

    public void setCardArtDetails(PncpayCardArtInfo cardArtDetails) {
        this.cardArtDetails = cardArtDetails;
    }

    public void setCardBalance(PncpayCardBalance balance) {
        this.balance = balance;
    }

    /**
     * Returns this so the call can be chained, unlike the other setters, which return void.
     */
    public PncpayPaymentCard setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
        return this;
    }

    public void setLastPaymentAmount(PncpayCardLastPaymentAmount lastPaymentAmount) {
        this.lastPaymentAmount = lastPaymentAmount;
    }

    public void setLastPaymentDate(long lastPaymentDate) {
        this.lastPaymentDate = lastPaymentDate;
    }

    public void setLastStatementBalance(PncpayCardLastStatementBalance lastStatementBalance) {
        this.lastStatementBalance = lastStatementBalance;
    }

    public void setMinPaymentDue(PncpayCardMinPaymentDue minPaymentDue) {
        this.minPaymentDue = minPaymentDue;
    }

    public void setMinPaymentDueDate(long paymentDueDate) {
        this.paymentDueDate = paymentDueDate;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setTokenKey(TokenKey tokenKey) {
        this.tokenKey = tokenKey;
    }

    public void setTokenReferenceId(String tokenReferenceId) {
        this.tokenReferenceId = tokenReferenceId;
    }

    /**
     * Source-retained annotation that lists the allowed status strings as constants; the predicate
     * methods above compare against these values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CardStatus {
        String ACTIVE = "ACTIVE";
        String CLOSED = "CLOSED";
        String COMING_SOON = "COMING_SOON";
        String LOCKED = "LOCKED";
        String LOST_STOLEN = "LOST_STOLEN";
        String PENDING_ACTIVATION = "PENDING_ACTIVATION";
        String PENDING_ACTIVATION_LOCKED = "PENDING_ACTIVATION_LOCKED";
        String UNDEFINED = "UNDEFINED";
    }

    /**
     * Allowed card type strings; SMART_ACCESS_CARD has no predicate method of its own in this
     * class.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PncpayCardType {
        String CREDIT_CARD = "CREDIT_CARD";
        String DEBIT_CARD = "DEBIT_CARD";
        String SMART_ACCESS_CARD = "SMART_ACCESS_CARD";
        String UNDEFINED = "UNDEFINED";
    }

    /**
     * Product code constants for comparison with the public productCode field, which is stored as
     * given.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PncpayProductCode {
        String ONYX = "ON2";
        String UNDEFINED = "UNDEFINED";
    }
}
