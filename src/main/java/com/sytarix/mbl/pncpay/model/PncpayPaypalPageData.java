/*
 * Page state made of a view mode, taken from the constants below, plus enrolled accounts, card
 * enrollments, eligible cards, the selected enrollment, the selected card names and an optional
 * result page. Only viewMode is set at construction. Every other field stays null until its setter
 * runs, and the getters return the stored references as they are.
 */
package com.sytarix.mbl.pncpay.model;

import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayPayPalCardEnrollments;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayPayPalEnrollment;

import java.util.List;
import java.util.Map;

public class PncpayPaypalPageData implements Page {

    private List<PncpayPayPalEnrollment> paypalEnrolledAccountList;

    public PncpayPaypalResultPageData getResultPageData() {
        return resultPageData;
    }

    public void setResultPageData(PncpayPaypalResultPageData resultPageData) {
        this.resultPageData = resultPageData;
    }

    /**
     * Holds the result page data, or null if setResultPageData was never called.
     */
    private PncpayPaypalResultPageData resultPageData;
    private Map<String, PncpayPayPalCardEnrollments> cardEnrollments;
    /**
     * View mode codes run from 101 to 107. They are plain ints, so setViewMode accepts any value
     * and nothing checks it against this list. RTU_EMAIL_ID_VIEW_MODE shares 102 with
     * PncpayPaypalResultPageData.RTU_FLOW, so a value only has meaning alongside the constant set
     * it came from.
     */
    public static final int NO_ELIGIBLE_CARDS_VIEW_MODE = 104;
    public static final int FTU_VIEW_MODE = 101;
    public static final int RTU_EMAIL_ID_VIEW_MODE = 102;
    public static final int RTU_EMAIL_CONTAINER_VIEW_MODE = 103;
    public static final int SERVICE_UNAVAILABLE_VIEW_MODE = 105;
    public static final int SERVICE_UNAVAILABLE_WITH_ONE_ACCOUNT_VIEW_MODE = 106;
    public static final int SERVICE_UNAVAILABLE_WITH_MORE_ACCOUNTS_VIEW_MODE = 107;
    private int viewMode;
    /**
     * eligibleCards and cardEnrollments have the same type but are stored independently, and
     * nothing here links their contents.
     */
    private Map<String,PncpayPayPalCardEnrollments> eligibleCards;
    private PncpayPayPalEnrollment selectedEnrollment;
    private List<String> selectedCardList;

    /**
     * Takes the starting view mode, so new PncpayPaypalPageData(FTU_VIEW_MODE) starts at 101.
     * setViewMode can change it later.
     */
    public PncpayPaypalPageData(int viewMode){
        this.viewMode = viewMode;
    }

    public List<String> getSelectedCardList() {
        return selectedCardList;
    }

    public void setSelectedCardList(List<String> selectedCardList) {
        this.selectedCardList = selectedCardList;
    }

    public PncpayPayPalEnrollment getSelectedEnrollment() {
        return selectedEnrollment;
    }

    public void setSelectedEnrollment(PncpayPayPalEnrollment selectedEnrollment) {
        this.selectedEnrollment = selectedEnrollment;
    }

    public Map<String, PncpayPayPalCardEnrollments> getEligibleCards() {
        return eligibleCards;
    }

    public void setEligibleCards(Map<String, PncpayPayPalCardEnrollments> eligibleCards) {
        this.eligibleCards = eligibleCards;
    }



    public int getViewMode() {
        return viewMode;
    }


    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }

    public Map<String, PncpayPayPalCardEnrollments> getCardEnrollments() {
        return cardEnrollments;
    }

    public void setCardEnrollments(Map<String, PncpayPayPalCardEnrollments> cardEnrollments) {
        this.cardEnrollments = cardEnrollments;
    }

    public List<PncpayPayPalEnrollment> getPaypalEnrolledAccountList() {
        return paypalEnrolledAccountList;
    }

    public void setPaypalEnrolledAccountList(List<PncpayPayPalEnrollment> paypalEnrolledAccountList) {
        this.paypalEnrolledAccountList = paypalEnrolledAccountList;
    }
}
