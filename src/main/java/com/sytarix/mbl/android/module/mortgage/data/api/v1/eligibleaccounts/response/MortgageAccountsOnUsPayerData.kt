/*
 * Holds the payer account list; its empty default makes payeeEligible false.
 */
package com.sytarix.mbl.android.module.mortgage.data.api.v1.eligibleaccounts.response

import androidx.annotation.Keep

@Keep
data class MortgageAccountsOnUsPayerData(
    val onUsPayerAccounts: List<MortgageOnUsPayerData> = emptyList(),
)
