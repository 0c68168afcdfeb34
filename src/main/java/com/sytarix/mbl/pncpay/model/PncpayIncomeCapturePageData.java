/*
 * Carries an income capture info response together with a payment card for one page. Both are set
 * by separate void setters and read through getters, and the PageData methods hand this instance
 * to the navigation and tracking utilities.
 */
package com.sytarix.mbl.pncpay.model;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayIncomeCaptureInfoResponse;

import java.util.Map;

public class PncpayIncomeCapturePageData implements PageData {

    /**
     * Both fields start null, so a page that reads them before the setters run gets null.
     */
    private PncpayIncomeCaptureInfoResponse pncpayIncomeCaptureInfoResponse;
    private PncpayPaymentCard pncpayPaymentCard;

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public Map<String, Object> generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    public PncpayIncomeCaptureInfoResponse getPncpayIncomeCaptureInfoResponse() {
        return pncpayIncomeCaptureInfoResponse;
    }

    public PncpayPaymentCard getPncpayPaymentCard() {
        return pncpayPaymentCard;
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }

    /**
     * Stores the response reference as given and replaces any earlier value. Null is accepted.
     */
    public void setPncpayIncomeCaptureInfoResponse(
            PncpayIncomeCaptureInfoResponse pncpayIncomeCaptureInfoResponse) {
        this.pncpayIncomeCaptureInfoResponse = pncpayIncomeCaptureInfoResponse;
    }

    public void setPncpayPaymentCard(PncpayPaymentCard pncpayPaymentCard) {
        this.pncpayPaymentCard = pncpayPaymentCard;
    }
}
