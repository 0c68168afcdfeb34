/*
 * Holds string keys as public constants. Six use an X-WBB header-name form for account and card
 * ids, and the rest cover two time bounds, an action, a check id and a modal name.
 */
package com.sytarix.mbl.vwallet.dao.client;

public class VWHeaderConstants {
    public static final String X_WBB_ACCOUNT_ID = "X-WBB-Account-Id";
    public static final String X_WBB_RESERVE_ACCOUNT_ID = "X-WBB-Reserve-Account-Id";
    public static final String X_WBB_GROWTH_ACCOUNT_ID = "X-WBB-Growth-Account-Id";
    public static final String X_WBB_SPEND_ACCOUNT_ID = "X-WBB-Spend-Account-Id";
    public static final String X_WBB_CREDIT_CARD_ID = "X-WBB-Credit-Card-Id";
    public static final String X_WBB_TO_ACCOUNT_ID = "X-WBB-To-Account-Id";

    /**
     * These values are lowercase or camel-case keys, unlike the header-style names above.
     */
    public static final String SAVINGS_GOAL_TRANSACTION_START_DATE = "startTime";
    public static final String SAVINGS_GOAL_TRANSACTION_END_DATE = "endTime";
    public static final String SAVINGS_GOAL_ACTION = "action";

    public static final String PAPER_CHECK_ID = "paper-check-id";

    public static final String MODAL_NAME = "modalName";
}
