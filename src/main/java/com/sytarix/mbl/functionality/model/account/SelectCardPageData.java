/*
 * Mutable navigation page data carrying the payment cards to choose from. Like the other page data
 * classes, it delegates its PageData methods to the shared helpers.
 */
package com.sytarix.mbl.functionality.model.account;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;

import java.util.List;
import java.util.Map;

public class SelectCardPageData implements PageData {
    /**
     * Public and null until set. The class has no equals override, so instances compare by
     * identity.
     */
    public List<PncpayPaymentCard> paymentCards;

    /**
     * Stores the list as given and returns this typed as PageData, so chained calls see only
     * PageData methods.
     */
    public PageData setPaymentCards(List<PncpayPaymentCard> paymentCards) {
        this.paymentCards = paymentCards;
        return this;
    }

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }
}
