/*
 * Holds what a card design review page shows: the cardholder details, the card art currently on
 * the card, the art marked as selected, and the payment details. Fields are set one at a time
 * through void setters and read through getters. The PageData methods pass this instance to the
 * navigation and tracking utilities.
 */
package com.sytarix.mbl.pncpay.model;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayCardDesignCardHolderDetails;
import com.sytarix.mbl.android.module.pncpay.model.PncpayCardDesignCardArt;

import java.util.Map;

public class PncpayCardDesignReviewPageData implements PageData {

    private PncpayCardDesignCardHolderDetails cardHolderDetails;
    /**
     * Current and selected art share the type PncpayCardDesignCardArt, so swapping their setters
     * still compiles. Keep the two distinct when filling the page.
     */
    private PncpayCardDesignCardArt currentCardDesignCardArt;
    private PncpayPaymentDetails pncpayPaymentDetails;
    private PncpayCardDesignCardArt selectedCardDesignCardArt;

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public Map<String, Object> generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    public PncpayCardDesignCardHolderDetails getCardHolderDetails() {
        return cardHolderDetails;
    }

    public PncpayCardDesignCardArt getCurrentCardDesignCardArt() {
        return currentCardDesignCardArt;
    }

    public PncpayPaymentDetails getPncpayPaymentDetails() {
        return pncpayPaymentDetails;
    }

    public PncpayCardDesignCardArt getSelectedCardDesignCardArt() {
        return selectedCardDesignCardArt;
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }

    /**
     * Every setter accepts null, and each getter returns null until its setter has run.
     */
    public void setCardHolderDetails(PncpayCardDesignCardHolderDetails cardHolderDetails) {
        this.cardHolderDetails = cardHolderDetails;
    }

    public void setCurrentCardDesignCardArt(PncpayCardDesignCardArt currentCardDesignCardArt) {
        this.currentCardDesignCardArt = currentCardDesignCardArt;
    }

    public void setPncpayPaymentDetails(PncpayPaymentDetails pncpayPaymentDetails) {
        this.pncpayPaymentDetails = pncpayPaymentDetails;
    }

    public void setSelectedCardDesignCardArt(PncpayCardDesignCardArt selectedCardDesignCardArt) {
        this.selectedCardDesignCardArt = selectedCardDesignCardArt;
    }
}
