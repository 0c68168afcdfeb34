/*
 * Wraps one balance transfer offer response so it can be handed between pages as PageData. The
 * three interface methods delegate to the navigation and tracking utilities with this instance.
 */
package com.sytarix.mbl.pncpay.model;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferOfferResponse;

import java.util.Map;

public class PncpayBalanceTrasferOfferPageData implements PageData {
    private PncpayBalanceTransferOfferResponse offerDetails;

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

    public PncpayBalanceTransferOfferResponse getOfferDetails() {
        return offerDetails;
    }

    /**
     * Stores the response reference as given and replaces any earlier one. Null is accepted, and
     * getOfferDetails then returns null.
     */
    public void setOfferDetails(final PncpayBalanceTransferOfferResponse offerDetails) {
        this.offerDetails = offerDetails;
    }
}
