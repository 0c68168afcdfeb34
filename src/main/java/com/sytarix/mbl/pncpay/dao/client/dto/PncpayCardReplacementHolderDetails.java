/*
 * Immutable grouping of the cardholders in a replacement: a primary holder, a secondary holder and
 * a list of additional users, set once in the constructor. Each getter returns its field under a
 * shorter name, such as getPrimaryUser for primaryCardHolder.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import java.util.List;

/**
 * PNCPay Card Replacement Holder Detail model.
 */
public class PncpayCardReplacementHolderDetails {

    public final PncpayCardReplacementCardHolder primaryCardHolder;
    public final PncpayCardReplacementCardHolder secondaryCardHolder;
    public final List<PncpayCardReplacementAdditionalUsers> additionalCardHolderList;

    /**
     * The list is stored by reference, so later changes by the caller show through
     * getAdditionalUsers.
     */
    public PncpayCardReplacementHolderDetails(PncpayCardReplacementCardHolder primaryCardHolder, PncpayCardReplacementCardHolder secCardHolder, List<PncpayCardReplacementAdditionalUsers> additionalCardHolderList) {
        this.primaryCardHolder = primaryCardHolder;
        this.secondaryCardHolder = secCardHolder;
        this.additionalCardHolderList = additionalCardHolderList;
    }

    public List<PncpayCardReplacementAdditionalUsers> getAdditionalUsers() {
        return additionalCardHolderList;
    }

    public PncpayCardReplacementCardHolder getPrimaryUser() {
        return primaryCardHolder;
    }

    public PncpayCardReplacementCardHolder getSecondaryUser() {
        return secondaryCardHolder;
    }

}
