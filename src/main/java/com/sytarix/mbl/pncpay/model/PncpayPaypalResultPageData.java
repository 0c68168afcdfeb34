/*
 * Page value made of a view mode, a user flow and the names of enrolled cards. All three are set
 * by the constructor, and there are getters but no setters. The list reference is stored as given,
 * so whoever passed it in can still change its contents.
 */
package com.sytarix.mbl.pncpay.model;

import com.sytarix.mbl.framework.ux.navigation.Page;

import java.util.List;

public class PncpayPaypalResultPageData implements Page{

    private int viewMode;
    private int userFlow;
    private List<String> enrolledCardNameList;

    /**
     * The FLOW constants pair with userFlow and the VIEW_MODE constants with viewMode. Both are
     * ints, so the types do not catch a swap of the constructor's first two arguments.
     */
    public static final int FTU_FLOW = 101;
    public static final int RTU_FLOW = 102;

    public static final int CONSENT_YES_VIEW_MODE = 201;
    public static final int CONSENT_NO_VIEW_MODE = 202;



    public int getUserFlow() {
        return userFlow;
    }

    public int getViewMode() {
        return viewMode;
    }

    public List<String> getEnrolledCardNameList() {
        return enrolledCardNameList;
    }

    public PncpayPaypalResultPageData(int viewMode, int userFlow, List<String> enrolledCardNameList){
        this.viewMode = viewMode;
        this.userFlow = userFlow;
        this.enrolledCardNameList = enrolledCardNameList;
    }
}
