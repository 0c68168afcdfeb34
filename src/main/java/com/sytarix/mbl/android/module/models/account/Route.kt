/*
 * Maps each account kind to a fixed route string.
 */
package com.sytarix.mbl.android.module.models.account

import androidx.annotation.Keep

@Keep
enum class Route (val route: String){
    /**
     * Route strings don't always follow the constant names: MORTGAGE_HLE_ACCOUNT is hle-account
     * and ACBS_LOAN_ACCOUNT adds corporate.
     */
    CURRENT_ACCOUNT("current-account"),
    TIME_DEPOSIT_ACCOUNT("timedeposit-account"),
    CREDIT_CARD_ACCOUNT("creditcard-account"),
    ACLS_LOAN_ACCOUNT("acls-loan-account"),
    MORTGAGE_HLE_ACCOUNT("hle-account"),
    FDR_LOAN_ACCOUNT("fdr-loan-account"),
    ACBS_LOAN_ACCOUNT("acbs-corporate-loan-account"),
    ACBS_COMMITMENT_ACCOUNT("acbs-corporate-commitment-account"),
    FLEX_PAY_ACCOUNT("flex-pay-account");
}
