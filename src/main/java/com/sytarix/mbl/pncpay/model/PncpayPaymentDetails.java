/*
 * Shared state for the card enrollment flow, usable both as flow data and as page data. It holds
 * an account id, lists of eligible, to-enroll and post-enrollment cards, the selected card, an
 * error status and a terms-screen flag. Most setters return this so calls can be chained, though
 * setAccountId returns nothing. The lists start empty rather than null, and the enrolled and
 * unenrolled views are filtered afresh from cardsPostEnrolled on each call. getFromFlowData
 * returns the same object when given details, so changes made through it reach the flow.
 */
package com.sytarix.mbl.pncpay.model;

import javax.annotation.Nonnull;
import SelvoFen.navigation.PageData;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import com.sytarix.mbl.android.module.pncpay.model.PncpayFlowData;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PncpayPaymentDetails implements PncpayFlowData, PageData {

    /**
     * Starts as a fresh status, so getPncpayStatus and setPncpayStatus work before setErrorStatus
     * is called. Replacing it with setErrorStatus drops any status set earlier.
     */
    private PncpayErrorStatus errorStatus = new PncpayErrorStatus();

    private String accountId;

    private List<PncpayPaymentCard> eligibleCards = new ArrayList<>();

    private PncpayPaymentCard selectedPaymentCard;

    private List<PncpayPaymentCard> cardsToEnroll = new ArrayList<>();

    private List<PncpayPaymentCard> cardsPostEnrolled = new ArrayList<>();

    private boolean showCloseButtonOnTerms;

    public PncpayPaymentDetails setCardsToEnroll(@Nonnull final List<PncpayPaymentCard> cardsToEnroll) {
        this.cardsToEnroll = cardsToEnroll;
        return this;
    }


    /**
     * Arrays.asList gives a fixed-size list backed by the array, so add or remove calls on the
     * list returned by getCardsToEnroll throw UnsupportedOperationException.
     */
    public PncpayPaymentDetails setCardsToEnroll(@Nonnull final PncpayPaymentCard... pncpayPaymentCards) {
        this.cardsToEnroll = Arrays.asList(pncpayPaymentCards);
        return this;
    }

    /**
     * Any other input, including null, yields a new empty details object rather than null. Changes
     * to that new object are not seen through the flow data passed in.
     */
    public static PncpayPaymentDetails getFromFlowData(final PncpayFlowData data) {
        return data instanceof PncpayPaymentDetails ? (PncpayPaymentDetails) data : new PncpayPaymentDetails();
    }

    public String getAccountId() {
        return accountId;
    }

    public List<PncpayPaymentCard> getCardsToEnroll() {
        return cardsToEnroll;
    }

    public List<PncpayPaymentCard> getEligibleCards() {
        return eligibleCards;
    }

    /**
     * Returns a new list on each call, but the cards themselves are shared. For example, if
     * cardsPostEnrolled holds A (enrolled) and B (not enrolled), this returns [A] and the
     * unenrolled view returns [B].
     */
    public List<PncpayPaymentCard> getPncpayEnrolledCardList() {
        return Stream.of(cardsPostEnrolled)
                .filter(item -> item.isEnrolled())
                .collect(Collectors.toList());
    }

    public PncpayStatus getPncpayStatus() {
        return errorStatus.getStatus();
    }

    public List<PncpayPaymentCard> getPncpayUnEnrolledCardList() {
        return Stream.of(cardsPostEnrolled)
                .filter(item -> !item.isEnrolled())
                .collect(Collectors.toList());
    }

    public PncpayPaymentCard getSelectedPaymentCard() {
        return selectedPaymentCard;
    }


    /**
     * True only when no cards are eligible but some are queued to enroll. For example, no eligible
     * cards and one card to enroll gives true, while any eligible card gives false.
     */
    public boolean isSecondaryEnrollment() {
        return eligibleCards.isEmpty() && !cardsToEnroll.isEmpty();

    }

    public boolean isShowCloseButtonOnTerms() {
        return showCloseButtonOnTerms;
    }

    public void setAccountId(final String accountId) {
        this.accountId = accountId;
    }

    /**
     * Stores the list itself rather than a copy of it, so the enrolled and unenrolled views
     * reflect later changes made to that list.
     */
    public PncpayPaymentDetails setCardsPostEnrolled(@Nonnull List<PncpayPaymentCard> cardsPostEnrolled) {
        this.cardsPostEnrolled = cardsPostEnrolled;
        return this;
    }


    public PncpayPaymentDetails setEligibleCards(@Nonnull final List<PncpayPaymentCard> eligibleCards) {
        this.eligibleCards = eligibleCards;
        return this;
    }

    public PncpayPaymentDetails setErrorStatus(@Nonnull final PncpayErrorStatus status) {
        this.errorStatus = status;
        return this;
    }

    /**
     * Writes into the current status object, which may be shared with whoever passed it to
     * setErrorStatus.
     */
    public PncpayPaymentDetails setPncpayStatus(@Nonnull final String status) {
        errorStatus.setStatus(status);
        return this;
    }

    public PncpayPaymentDetails setSelectedPaymentCard(@Nonnull final PncpayPaymentCard selectedPaymentCard) {
        this.selectedPaymentCard = selectedPaymentCard;
        return this;
    }

    public PncpayPaymentDetails setShowCloseButtonOnTerms(final boolean showCloseButtonOnTerms) {
        this.showCloseButtonOnTerms = showCloseButtonOnTerms;
        return this;
    }
}
