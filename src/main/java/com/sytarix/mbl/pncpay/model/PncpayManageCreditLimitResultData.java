package com.sytarix.mbl.pncpay.model;

import com.sytarix.mbl.android.module.pncpay.model.PncpayFlowData;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;

import java.util.Map;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

/**
 * Result of a credit-limit change, handed to the result page: the change type (INCREASE_LIMIT or
 * DECREASE_LIMIT), the response status and message, the new limit and the card it applies to.
 */
public class PncpayManageCreditLimitResultData implements PncpayFlowData, PageData {
    private String type;
    private String status;
    private String message;
    private String newLimit;
    private PncpayPaymentCard pncpayPaymentCard;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNewLimit() {
        return newLimit;
    }

    public void setNewLimit(String newLimit) {
        this.newLimit = newLimit;
    }

    public PncpayPaymentCard getPncpayPaymentCard() {
        return pncpayPaymentCard;
    }

    public void setPncpayPaymentCard(PncpayPaymentCard pncpayPaymentCard) {
        this.pncpayPaymentCard = pncpayPaymentCard;
    }

    @Override // SelvoFen.navigation.PageData
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override // SelvoFen.navigation.PageData
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }

    @Override // SelvoFen.navigation.PageData
    public Map<String, Object> generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }
}
