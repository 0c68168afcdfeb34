/*
 * Models one payment card: its identity and display fields are fixed at construction, while
 * balances, payment dates, token data and flags are filled in later through setters. Status and
 * type strings are normalised when read, so a null or empty value reads as UNDEFINED, and the
 * status and type checks compare against constants in the nested annotation types. The eligibility
 * checks ask the eligibility object and return false when it is absent. Enrollment depends only on
 * whether a token id is held.
 */
package com.sytarix.mbl.android.module.pncpay.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.PncpayAddress;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayCardBalance;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PncpayPaymentCard {
    /**
     * Raw card id. Callers that want the id to use should call getCardId, which may return the
     * contract identifier instead.
     */
    public final String cardId;

    private final String cardType;
    private PncpayCardBalance balance;
    private PncpayCardMinPaymentDue minPaymentDue;
    /**
     * Stays 0 until setMinPaymentDueDate is called; the getter and setter use the
     * MinPaymentDueDate name for this field.
     */
    private long paymentDueDate;
    private PncpayCardLastPaymentAmount lastPaymentAmount;
    private long lastPaymentDate;
    private PncpayCardLastStatementBalance lastStatementBalance;
    private PncpayCardBalance availableBalance;
    private final double creditLimit;

    public final PncpayAddress address;
    private String cardStatus;
    /**
     * Null means the card is not enrolled (see isEnrolled). It is set by the constructor or by
     * setTokenId.
     */
    @Nullable
    private String tokenId;
    public final String accountClassification;
    public final String last4Digits;
    public final String cardHolderName;
    public final String accountName;
    public final String paymentNetwork;
    public final String mdmContractIdentifier;

    /**
     * Public and mutable, and it may be null; every is...Eligible method below checks for null
     * before asking it.
     */
    public PncpayCardEligibilityInfo cardEligibility;
    public PncpayCardArtInfo cardArtDetails;
    public String productCode;
    @Nullable
    private TokenKey tokenKey;
    @Nullable
    private String tokenReferenceId;
    private boolean isCampusCard;

    /**
     * Reads the flag declared further down, which is false unless setCardActivationOriginFromTodo
     * has set it.
     */
    public boolean isCardActivationOriginFromTodo() {
        return isCardActivationFromToDoFlow;
    }

    public void setCardActivationOriginFromTodo(boolean cardActivationFromToDoFlow) {
        isCardActivationFromToDoFlow = cardActivationFromToDoFlow;
    }

    private boolean isCardActivationFromToDoFlow = false;

    /**
     * Only identity, display, status, limit and product fields are set here. Balances, due dates,
     * last payment data, token key, token reference id and the campus flag stay null, 0 or false
     * until their setters run.
     */
    public PncpayPaymentCard(@NonNull String cardId,
                             @Nullable String mdmContractIdentifier,
                             @NonNull String tokenId, @NonNull String cardType,
                             @NonNull String accountClassification, @NonNull String accountName,
                             @NonNull String last4Digits, @NonNull String paymentNetwork,
                             @NonNull PncpayCardArtInfo cardArtDetails, @NonNull PncpayCardEligibilityInfo cardEligibility,
                             @NonNull @CardStatus String cardStatus, @NonNull PncpayAddress address,
                             @NonNull String cardHolderName, double creditLimit, @NonNull @PncpayProductCode String productCode) {
        this.cardId = cardId;
        this.mdmContractIdentifier = mdmContractIdentifier;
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


    // Prefers the MDM contract identifier when one is present
    public String getCardId() {
        // An empty string counts as absent, just like null. A card built with
        // mdmContractIdentifier "" returns cardId, and one built with "X1" returns "X1".
        return mdmContractIdentifier == null || mdmContractIdentifier.isEmpty() ? cardId : mdmContractIdentifier;
    }

    @CardStatus
    public String getCardStatus() {
        // Falls back to UNDEFINED for null or empty, so the status checks below never compare
        // against null.
        return cardStatus == null || cardStatus.isEmpty() ? CardStatus.UNDEFINED : cardStatus;
    }

    @Nullable
    public String getTokenId() {
        return tokenId;
    }

    @PncpayCardType
    public String getCardType() {
        // Same fallback as the status. A SMART_ACCESS_CARD or UNDEFINED type makes both
        // isCreditCard and isDebitCard false.
        return cardType == null || cardType.isEmpty() ? PncpayCardType.UNDEFINED : cardType;
    }

    public boolean isCreditCard() {
        return PncpayCardType.CREDIT_CARD.equals(getCardType());
    }

    public boolean isDebitCard() {
        return PncpayCardType.DEBIT_CARD.equals(getCardType());
    }

    public boolean isComingSoon() {
        return CardStatus.COMING_SOON.equals(getCardStatus());
    }

    public boolean isPendingActivation() {
        return CardStatus.PENDING_ACTIVATION.equals(getCardStatus());
    }

    public boolean isPendingActivationLocked() {
        return CardStatus.PENDING_ACTIVATION_LOCKED.equals(getCardStatus());
    }

    public boolean isLostOrStolen() {
        return CardStatus.LOST_STOLEN.equals(getCardStatus());
    }

    public boolean isLocked() {
        return CardStatus.LOCKED.equals(getCardStatus());
    }

    public boolean isCardClosed() {
        return CardStatus.CLOSED.equals(getCardStatus());
    }

    /**
     * Returns this so calls can be chained. An empty string passed here still reads back as
     * UNDEFINED through getCardStatus.
     */
    public PncpayPaymentCard setCardStatus(@NonNull String cardStatus) {
        this.cardStatus = cardStatus;
        return this;
    }

    public PncpayCardArtInfo getCardArtDetails() {

        return cardArtDetails;
    }

    public void setCardArtDetails(PncpayCardArtInfo cardArtDetails) {
        this.cardArtDetails = cardArtDetails;
    }


    public PncpayCardBalance getCardBalance() {
        return balance;
    }

    public void setCardBalance(PncpayCardBalance balance) {
        this.balance = balance;
    }

    public PncpayCardMinPaymentDue getMinPaymentDue() {
        return minPaymentDue;
    }

    public void setMinPaymentDue(PncpayCardMinPaymentDue minPaymentDue) {
        this.minPaymentDue = minPaymentDue;
    }

    public long getMinPaymentDueDate() {
        return paymentDueDate;
    }

    public void setMinPaymentDueDate(long paymentDueDate) {
        this.paymentDueDate = paymentDueDate;
    }

    public void setLastPaymentDate(long lastPaymentDate) {
        this.lastPaymentDate = lastPaymentDate;
    }

    public long getLastPaymentDate() {
        return lastPaymentDate;
    }

    public PncpayCardLastPaymentAmount getLastPaymentAmount() {
        return lastPaymentAmount;
    }

    public void setLastPaymentAmount(PncpayCardLastPaymentAmount lastPaymentAmount) {
        this.lastPaymentAmount = lastPaymentAmount;
    }

    public PncpayCardBalance getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(PncpayCardBalance availableBalance) {
        this.availableBalance = availableBalance;
    }

    public PncpayCardLastStatementBalance getLastStatementBalance() {
        return lastStatementBalance;
    }

    public void setLastStatementBalance(PncpayCardLastStatementBalance lastStatementBalance) {
        this.lastStatementBalance = lastStatementBalance;
    }

    /**
     * Fixed at construction; no setter exists.
     */
    public double getCreditLimit() {
        return creditLimit;
    }

    /**
     * @return the card's eligibility info
     */
    @Deprecated
    public PncpayCardEligibilityInfo getCardEligibility() {
        // Returns the raw eligibility object, which may be null, unlike the is...Eligible
        // wrappers.
        return cardEligibility;
    }

    public boolean isCardFreeAtmEligible() {
        // The null check makes each eligibility query return false, instead of throwing, when no
        // eligibility info was supplied.
        return cardEligibility != null && cardEligibility.isCardFreeAtmEligible();
    }

    public boolean isSamsungPayEligible() {
        return cardEligibility != null && cardEligibility.isSamsungPayEligible();
    }

    public boolean isAndroidPayEligible() {
        return cardEligibility != null && cardEligibility.isAndroidPayEligible();
    }

    public boolean isCardReplacementEligible() {
        // Some wrappers use a different name from the query they call, such as
        // isReplacementEligible here and isCreditLimitEligible and isAuthorizedUserEligible below.
        return cardEligibility != null && cardEligibility.isReplacementEligible();
    }

    public boolean isCardLimitsDisclosureEligible() {
        return cardEligibility != null && cardEligibility.isCardLimitsDisclosureEligible();
    }

    public boolean isChangeCardDesignEligible() {
        return cardEligibility != null && cardEligibility.isChangeCardDesignEligible();
    }

    public boolean isCreditLimitManagementEligible() {
        return cardEligibility != null && cardEligibility.isCreditLimitEligible();
    }

    public boolean isIncomeCaptureEligible() {
        return cardEligibility != null && cardEligibility.isIncomeCaptureEligible();
    }

    public boolean isBalanceTransferEligible() {
        return cardEligibility != null && cardEligibility.isBalanceTransferEligible();
    }

    public boolean isLostStolenEligible() {
        return cardEligibility != null && cardEligibility.isLostStolenEligible();
    }

    public boolean isAddAuthorizedUserEligible() {
        return cardEligibility != null && cardEligibility.isAuthorizedUserEligible();
    }

    public boolean isEasyLockEligible() {
        return cardEligibility != null && cardEligibility.isEasyLockEligible();
    }

    public boolean isUnSuppressEasyLockEligible() {
        return cardEligibility != null && cardEligibility.isUnSuppressEasyLockEligible();
    }

    public boolean isLinkUnlinkAccountsEligible() {
        return cardEligibility != null && cardEligibility.isLinkUnlinkAccountsEligible();
    }

    public boolean isPncPayEligible() {
        return cardEligibility != null && cardEligibility.isPncPayEligible();
    }

    public boolean isEnrolled() {
        // Only tokenId counts here; tokenKey and tokenReferenceId are not checked.
        return tokenId != null;
    }

    @Nullable
    public TokenKey getTokenKey() {
        return tokenKey;
    }

    public void setTokenKey(@Nullable TokenKey tokenKey) {
        this.tokenKey = tokenKey;
    }

    public void setTokenId(@NonNull String tokenId) {
        this.tokenId = tokenId;
    }

    @Nullable
    public String getTokenReferenceId() {
        return tokenReferenceId;
    }

    public void setTokenReferenceId(@Nullable String tokenReferenceId) {
        this.tokenReferenceId = tokenReferenceId;
    }

    public boolean isCampusCard() {
        return isCampusCard;
    }

    public void setCampusCard(boolean campusCard) {
        isCampusCard = campusCard;
    }

    /**
     * Has source retention only, so it has no effect at runtime; the values inside are plain
     * strings compared with equals.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CardStatus {
        /**
         * getCardStatus returns this value when the stored status is null or empty.
         */
        String UNDEFINED = "UNDEFINED";
        String PENDING_ACTIVATION = "PENDING_ACTIVATION";
        String PENDING_ACTIVATION_LOCKED = "PENDING_ACTIVATION_LOCKED";
        /**
         * No is... check exists for ACTIVE; compare getCardStatus with this constant directly.
         */
        String ACTIVE = "ACTIVE";
        String CLOSED = "CLOSED";
        String LOCKED = "LOCKED";
        String LOST_STOLEN = "LOST_STOLEN";
        String COMING_SOON = "COMING_SOON";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PncpayCardType {
        /**
         * getCardType returns this value when the stored type is null or empty.
         */
        String UNDEFINED = "UNDEFINED";
        String CREDIT_CARD = "CREDIT_CARD";
        String DEBIT_CARD = "DEBIT_CARD";
        String SMART_ACCESS_CARD = "SMART_ACCESS_CARD";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PncpayProductCode {
        String UNDEFINED = "UNDEFINED";
        /**
         * The constant name and its string value differ, so compare productCode with ONYX, not
         * with the name. The public productCode field has no fallback, so a null stays null.
         */
        String ONYX = "ON2";
    }
}
