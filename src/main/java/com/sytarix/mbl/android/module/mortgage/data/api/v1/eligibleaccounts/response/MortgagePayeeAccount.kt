package com.sytarix.mbl.android.module.mortgage.data.api.v1.eligibleaccounts.response

import androidx.annotation.Keep

/** Represents a mortgage payee account and its eligibility details */
@Keep
data class MortgagePayeeAccount(
    val eligibilityIndicator: Boolean = false,
    val delegateIndicator: Boolean = false,
    val ineligibilityReasons: List<String> = listOf()
)
