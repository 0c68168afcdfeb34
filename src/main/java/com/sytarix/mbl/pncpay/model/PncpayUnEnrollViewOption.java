/*
 * Carries the data for a card un-enrollment view: an int view option, the card being un-enrolled,
 * an optional new default card and a list of other cards. Only the un-enrolled card is final; the
 * other three can be replaced through setters after construction.
 */
package com.sytarix.mbl.pncpay.model;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;

import java.util.List;

public class PncpayUnEnrollViewOption {

    private int viewOption;
    /**
     * Fixed for the object's lifetime, with no setter.
     */
    private final PncpayPaymentCard unEnrolledCard;
    private PncpayPaymentCard newDefaultCard;
    private List<PncpayPaymentCard> otherCardList;

    /**
     * newDefaultCard and otherCardList carry no annotation and are stored as given, so either may
     * be null. The list is kept by reference, not copied.
     */
    public PncpayUnEnrollViewOption(int viewOption, @NonNull PncpayPaymentCard unEnrolledCard,
                                    PncpayPaymentCard newDefaultCard,
                                    List<PncpayPaymentCard> otherCardList) {
        this.viewOption = viewOption;
        this.unEnrolledCard = unEnrolledCard;
        this.newDefaultCard = newDefaultCard;
        this.otherCardList = otherCardList;
    }

    public PncpayPaymentCard getNewDefaultCard() {
        return newDefaultCard;
    }

    public List<PncpayPaymentCard> getOtherCardList() {
        return otherCardList;
    }

    public PncpayPaymentCard getUnEnrolledCard() {
        return unEnrolledCard;
    }

    public int getViewOption() {
        return viewOption;
    }

    public void setNewDefaultCard(PncpayPaymentCard newDefaultCard) {
        this.newDefaultCard = newDefaultCard;
    }

    public void setOtherCardList(List<PncpayPaymentCard> otherCardList) {
        this.otherCardList = otherCardList;
    }

    /**
     * No range check is made, so any int is accepted.
     */
    public void setViewOption(int viewOption) {
        this.viewOption = viewOption;
    }
}
