/*
 * Page data for the lost-or-stolen flow. It extends the payment-card page data, so the card can be
 * reached directly and also through the parent's payment details. One constructor builds fresh
 * details around a single card and stores the server response with it; the other reuses existing
 * details. Both record whether the screen is part of a card replacement flow.
 */
package com.sytarix.mbl.pncpay.model;

import javax.annotation.Nonnull;

import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLostORStolenResponse;

public class PncpayLostOrStolenPageData extends PncpayPaymentCardPageData {

    private PncpayLostORStolenResponse pncpayLostORStolenResponse;
    private PncpayPaymentCard pncpayPaymentCard;
    private final boolean isCardReplacementFlow;

    public PncpayLostOrStolenPageData(final PncpayPaymentCard pncpayPaymentCard,
                                      final PncpayLostORStolenResponse pncpayLostORStolenResponse, boolean isCardReplacementFlow) {
        // Wraps the card in a new details object whose only set state is the selected card, so
        // lookups through the parent return the same card.
        super(new PncpayPaymentDetails().setSelectedPaymentCard(pncpayPaymentCard));
        this.pncpayPaymentCard = pncpayPaymentCard;
        this.pncpayLostORStolenResponse = pncpayLostORStolenResponse;
        this.isCardReplacementFlow = isCardReplacementFlow;
    }

    /**
     * With this constructor, getPncpayPaymentCard and getPncpayLostORStolenResponse return null.
     * The card is then available only as the details' selected card, if one was set.
     */
    public PncpayLostOrStolenPageData(@Nonnull final PncpayPaymentDetails pncpayPaymentDetails, boolean isCardReplacementFlow) {
        super(pncpayPaymentDetails);
        this.isCardReplacementFlow = isCardReplacementFlow;
    }

    public PncpayLostORStolenResponse getPncpayLostORStolenResponse() {
        return pncpayLostORStolenResponse;
    }

    public PncpayPaymentCard getPncpayPaymentCard() {
        return pncpayPaymentCard;
    }

    public boolean isCardReplacementFlow() {
        return isCardReplacementFlow;
    }
}
