/*
 * Carries the state of the wallet enrollment screens through navigation as PageData. An int view
 * mode picks which screen variant to show, and maps and a list hold eligible cards, card
 * enrollments, enrolled accounts, the chosen enrollment and result data. Every field is mutable
 * and starts null, and viewMode starts at 0 with the no-arg constructor, so callers set whatever
 * the chosen mode needs before handing the object on.
 */
package com.sytarix.mbl.android.module.pncpay.model;

import SelvoFen.navigation.PageData;

import com.sytarix.mbl.android.module.pncpay.wallets.paypal.model.PayPalEnrollmentOuterData;

import java.util.List;
import java.util.Map;

public class PncpayPaypalPageData implements PageData {
    /**
     * View modes run from 101 to 107. The 0 left by the no-arg constructor matches none of them.
     * The same numbers appear as flow constants in PncpayPaypalResultPageData, so compare a value
     * only with constants of the class it came from.
     */
    public static final int FTU_VIEW_MODE = 101;
    public static final int RTU_EMAIL_ID_VIEW_MODE = 102;
    public static final int RTU_EMAIL_CONTAINER_VIEW_MODE = 103;
    public static final int NO_ELIGIBLE_CARDS_VIEW_MODE = 104;
    public static final int SERVICE_UNAVAILABLE_VIEW_MODE = 105;
    public static final int SERVICE_UNAVAILABLE_WITH_ONE_ACCOUNT_VIEW_MODE = 106;
    public static final int SERVICE_UNAVAILABLE_WITH_MORE_ACCOUNTS_VIEW_MODE = 107;

    private int viewMode;

    /**
     * The getters return these collections directly without copying them, so changes a caller
     * makes show up in this object.
     */
    private Map<String,PncpayPayPalCardEnrollments> eligibleCards;
    private Map<String,PncpayPayPalCardEnrollments> cardEnrollments;

    private List<PncpayPayPalEnrollment> paypalEnrolledAccountList;
    private PncpayPayPalEnrollment selectedEnrollment;
    private PayPalEnrollmentOuterData payPalEnrollmentOuterData;
    private PncpayPaypalResultPageData resultPageData;

    /**
     * Leaves viewMode at 0 until setViewMode is called.
     */
    public PncpayPaypalPageData() {}

    public PncpayPaypalPageData(int viewMode) {
        this.viewMode = viewMode;
    }

    public Map<String,PncpayPayPalCardEnrollments> getCardEnrollments() {
        return cardEnrollments;
    }

    public Map<String,PncpayPayPalCardEnrollments> getEligibleCards() {
        return eligibleCards;
    }

    public PayPalEnrollmentOuterData getPayPalEnrollmentOuterData() {
        return payPalEnrollmentOuterData;
    }

    public List<PncpayPayPalEnrollment> getPaypalEnrolledAccountList() {
        return paypalEnrolledAccountList;
    }

    public PncpayPaypalResultPageData getResultPageData() {
        return resultPageData;
    }

    public PncpayPayPalEnrollment getSelectedEnrollment() {
        return selectedEnrollment;
    }

    public int getViewMode() {
        return viewMode;
    }

    public void setCardEnrollments(Map<String,PncpayPayPalCardEnrollments> cardEnrollments) {
        this.cardEnrollments = cardEnrollments;
    }

    public void setEligibleCards(Map<String,PncpayPayPalCardEnrollments> eligibleCards) {
        this.eligibleCards = eligibleCards;
    }

    public void setPayPalEnrollmentOuterData(PayPalEnrollmentOuterData payPalEnrollmentOuterData) {
        this.payPalEnrollmentOuterData = payPalEnrollmentOuterData;
    }

    public void setPaypalEnrolledAccountList(List<PncpayPayPalEnrollment> paypalEnrolledAccountList) {
        this.paypalEnrolledAccountList = paypalEnrolledAccountList;
    }

    public void setResultPageData(PncpayPaypalResultPageData resultPageData) {
        this.resultPageData = resultPageData;
    }

    public void setSelectedEnrollment(PncpayPayPalEnrollment selectedEnrollment) {
        this.selectedEnrollment = selectedEnrollment;
    }

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }
}
