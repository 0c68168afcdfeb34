package com.sytarix.mbl.android.module.mortgage.data.api.v1.eligibleaccounts.response

import androidx.annotation.Keep

/** Object representing the mortgage payee accounts and their eligibility */
@Keep
data class MortgagePayeeResponse(val payeeAccounts: List<MortgagePayeeAccount> = listOf()) {
    /**
     * True if any account is eligible; an empty account list yields false.
     */
    val payeeIsEligible: Boolean
        get() = payeeAccounts.any { it.eligibilityIndicator }
}
