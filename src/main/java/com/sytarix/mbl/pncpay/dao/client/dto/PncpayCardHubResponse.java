/*
 * Carries two lists of payment cards, all card details and approved card details, fixed by the
 * constructor and read through getters.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import javax.annotation.Nonnull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayDto;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;

import java.util.List;

public class PncpayCardHubResponse extends PncpayDto {
    private List<PncpayPaymentCard> approvedCardsDetails;
    private List<PncpayPaymentCard> cardsDetails;

    /**
     * Only cardsDetails is marked non-null; the approved list may be null, and both lists are kept
     * as passed, not copied.
     */
    public PncpayCardHubResponse(@Nonnull List<PncpayPaymentCard> cardsDetails, List<PncpayPaymentCard> approvedCardsDetails) {
        this.cardsDetails = cardsDetails;
        this.approvedCardsDetails = approvedCardsDetails;
    }

    public List<PncpayPaymentCard> getApprovedCardsDetails() {
        return this.approvedCardsDetails;
    }

    public List<PncpayPaymentCard> getCardsDetails() {
        return this.cardsDetails;
    }
}
