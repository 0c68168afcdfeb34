/*
 * String names for HTTP headers and request parameters, held as public constants so each name is
 * spelled in one place. The class has no state and no methods.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

public class VWHeaderConstants {

    public static final String X_WBB_ACCOUNT_ID = "X-WBB-Account-Id";
    public static final String X_WBB_SPEND_ACCOUNT_ID = "X-WBB-Spend-Account-Id";
    public static final String X_WBB_GROWTH_ACCOUNT_ID = "X-WBB-Growth-Account-Id";
    public static final String X_WBB_CREDIT_CARD_ID = "X-WBB-Credit-Card-Id";
    public static final String X_MBL_JSESSION_ID = "X-MBL-JSession-Id";
    public static final String X_MBL_ZUUL_CHANNEL = "Channel";
    /**
     * From here on the values use other styles, some hyphenated lowercase and some camel case.
     * Each is a literal with no normalisation in this class, so changing its case changes the name
     * it produces.
     */
    public static final String PAPER_CHECK_ID = "paper-check-id";
    public static final String SPENDING_AND_BUDGETS_START_DATE = "start-date";
    public static final String SPENDING_AND_BUDGETS_END_DATE = "end-date";
    public static final String SAVINGS_GOAL_TRANSACTION_START_DATE = "startTime";
    public static final String SAVINGS_GOAL_TRANSACTION_END_DATE = "endTime";
    public static final String SAVINGS_GOAL_ACTION = "action";
    public static final String MODAL_NAME = "modalName";
    public static final String X_WBB_TO_ACCOUNT_ID = "X-WBB-To-Account-Id";
    public static final String X_WBB_RESERVE_ACCOUNT_ID = "X-WBB-Reserve-Account-Id";
}
