/*
 * Immutable page data for a link-account warning screen. It carries a card, the pending
 * link-account request and a mode code taken from the ViewMode constants, and the receiving screen
 * reads them back through the getters. Every field is final and set once in the constructor.
 */
package com.sytarix.mbl.pncpay.model;

import SelvoFen.navigation.PageData;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayLinkAccountRequest;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PncpayLinkAccountWarningPageData implements PageData {

    /**
     * Source retention means the annotation exists only for compile-time checks. At run time the
     * mode is a plain int, so nothing stops a caller from passing a value outside 0 to 4.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewMode {
        int ATM_ONLY = 0;
        int CARD_CLOSE = 1;
        int VW_CLOSE = 2;
        int CAMPUS_CARD_CLOSE = 3;
        int PRIVATE_BANKING_CARD_CLOSE = 4;
    }

    private final PncpayPaymentCard card;
    @ViewMode
    private final int viewMode;
    private final PncpayLinkAccountRequest pncpayLinkAccountRequest;

    /**
     * The values are stored as given, with no null check and no range check on the mode.
     */
    public PncpayLinkAccountWarningPageData(@ViewMode final int viewMode,
                                            PncpayPaymentCard card,
                                            final PncpayLinkAccountRequest pncpayLinkAccountRequest) {
        this.viewMode = viewMode;
        this.card = card;
        this.pncpayLinkAccountRequest = pncpayLinkAccountRequest;
    }

    public PncpayPaymentCard getCard() {
        return card;
    }

    public PncpayLinkAccountRequest getPncpayLinkAccountRequest() {
        return pncpayLinkAccountRequest;
    }

    public @ViewMode
    int getViewMode() {
        return viewMode;
    }
}
