/*
 * Holds, unchanged after the constructor, what the enrollment result screen needs: a consent view
 * mode, the flow the user came through and the names of the enrolled cards.
 */
package com.sytarix.mbl.android.module.pncpay.model;

import SelvoFen.navigation.PageData;

import java.util.List;

public class PncpayPaypalResultPageData implements PageData {
    /**
     * User flows use 101 and 102, and view modes use 201 and 202. Because the ranges differ, a
     * view mode and a flow swapped in the constructor match no constant.
     */
    public static final int FTU_FLOW = 101;
    public static final int RTU_FLOW = 102;
    public static final int CONSENT_YES_VIEW_MODE = 201;
    public static final int CONSENT_NO_VIEW_MODE = 202;

    private final int viewMode;
    private final List<String> enrolledCardNameList;
    private final int userFlow;

    public PncpayPaypalResultPageData(int viewMode, int userFlow, List<String> cardNames) {
        this.viewMode = viewMode;
        this.userFlow = userFlow;
        // The list is stored as given, not copied, so later changes by the caller show through
        // getEnrolledCardNameList.
        this.enrolledCardNameList = cardNames;
    }

    public List<String> getEnrolledCardNameList() {
        return enrolledCardNameList;
    }

    public int getUserFlow() {
        return userFlow;
    }

    public int getViewMode() {
        return viewMode;
    }
}
