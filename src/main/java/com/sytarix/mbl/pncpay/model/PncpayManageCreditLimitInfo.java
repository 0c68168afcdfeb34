/*
 * Mutable page data for the credit-limit management screens. It holds the card together with the
 * increase and decrease eligibility responses. It is built empty and filled through setters, so
 * each getter returns null until its setter has run. Nothing here requires both responses or ties
 * one to the other. The review step keeps a reference to this object in
 * PncpayManageCreditLimitReviewInfo.
 */
package com.sytarix.mbl.pncpay.model;

import SelvoFen.navigation.PageData;

import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitDecreaseEligibilityResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitIncreaseEligibilityResponse;

public class PncpayManageCreditLimitInfo implements PageData {
    /**
     * Result of the decrease eligibility check; null until
     * setPncpayManageCreditLimitDecreaseEligibilityResponse runs.
     */
    private PncpayManageCreditLimitDecreaseEligibilityResponse mPncpayManageCreditLimitDecreaseEligibilityResponse;
    /**
     * Result of the increase eligibility check; null until its setter runs, and independent of the
     * decrease result.
     */
    private PncpayManageCreditLimitIncreaseEligibilityResponse mPncpayManageCreditLimitIncreaseEligibilityResponse;
    /**
     * The card whose limit is being managed; null until setPncpayPaymentCard runs.
     */
    private PncpayPaymentCard mPncpayPaymentCard;

    public PncpayManageCreditLimitDecreaseEligibilityResponse
    getPncpayManageCreditLimitDecreaseEligibilityResponse() {
        return mPncpayManageCreditLimitDecreaseEligibilityResponse;
    }

    public PncpayManageCreditLimitIncreaseEligibilityResponse
    getPncpayManageCreditLimitIncreaseEligibilityResponse() {
        return mPncpayManageCreditLimitIncreaseEligibilityResponse;
    }

    public PncpayPaymentCard getPncpayPaymentCard() {
        return mPncpayPaymentCard;
    }

    public void setPncpayManageCreditLimitDecreaseEligibilityResponse(PncpayManageCreditLimitDecreaseEligibilityResponse mPncpayManageCreditLimitDecreaseEligibilityResponse) {
        this.mPncpayManageCreditLimitDecreaseEligibilityResponse = mPncpayManageCreditLimitDecreaseEligibilityResponse;
    }

    public void setPncpayManageCreditLimitIncreaseEligibilityResponse(PncpayManageCreditLimitIncreaseEligibilityResponse mPncpayManageCreditLimitIncreaseEligibilityResponse) {
        this.mPncpayManageCreditLimitIncreaseEligibilityResponse = mPncpayManageCreditLimitIncreaseEligibilityResponse;
    }

    public void setPncpayPaymentCard(PncpayPaymentCard mPncpayPaymentCard) {
        this.mPncpayPaymentCard = mPncpayPaymentCard;
    }
}
