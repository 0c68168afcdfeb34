/*
 * Names the int category ids as constants inside an annotation kept only in source, so the
 * annotation leaves no trace in class files.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VWSpendingAndBudgetsCategoryId {
    /**
     * -1 lies outside the positive ids, and the ids skip values such as 25 and 32, so they are not
     * a contiguous range.
     */
    int UNKNOWN = -1;
    int AUTOMOTIVE_EXPENSES = 21;
    int BANK_TRANSACTIONS = 22;
    int BILLS_UTILITIES = 23;
    int CHARITY = 24;
    int EDUCATION = 26;
    int ENTERTAINMENT_TRAVEL = 27;
    int GROCERIES = 28;
    int HEALTHCARE = 29;
    int HOME_IMPROVEMENT = 30;
    int INCOME = 31;
    int SAVINGS_INVESTMENTS = 33;
    int SHOPPING = 34;
    int UNCATEGORIZED = 35;
    int WORK_EXPENSES = 41;
    int PERSONAL_FAMILY = 42;
    int RESTAURANTS_DINING = 43;
    int PET_CARE = 44;
    int CASH_CHECKS = 45;
}
