/*
 * Groups the card, metadata and offer detail objects of a balance transfer offer with a card id.
 * Each is set through its own setter, in any order. The PageData methods pass this object to the
 * navigation utilities for bundle checks and casts, and to the tracking helper for a tracking map.
 */
package com.sytarix.mbl.pncpay.model;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCardDetail;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferMetaData;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferOfferDetail;

import java.util.Map;

public class PncpayBalanceTransferOfferData implements PageData {

    private PncpayBalanceTransferCardDetail cardDetails;
    private PncpayBalanceTransferMetaData metaData;
    private PncpayBalanceTransferOfferDetail offerDetails;
    /**
     * Kept as a separate string next to cardDetails, and nothing here checks that the two agree.
     */
    private String cardId;

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public Map<String, Object> generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }

    public PncpayBalanceTransferCardDetail getCardDetails() {
        return cardDetails;
    }

    public String getCardId() {
        return cardId;
    }

    public PncpayBalanceTransferMetaData getMetaData() {
        return metaData;
    }

    public PncpayBalanceTransferOfferDetail getOfferDetails() {
        return offerDetails;
    }

    /**
     * Setters return void, so these calls can't be chained the way setNewAuthorizedUserData can.
     * Each getter returns null until its setter runs.
     */
    public void setCardDetails(PncpayBalanceTransferCardDetail cardDetails) {
        this.cardDetails = cardDetails;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setMetaData(PncpayBalanceTransferMetaData metaData) {
        this.metaData = metaData;
    }

    public void setOfferDetails(PncpayBalanceTransferOfferDetail offerDetails) {
        this.offerDetails = offerDetails;
    }
}
