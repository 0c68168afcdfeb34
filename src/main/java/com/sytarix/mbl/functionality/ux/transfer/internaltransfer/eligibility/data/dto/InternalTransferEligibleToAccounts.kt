/*
 * Wraps the destination accounts in a list that defaults to empty rather than null.
 */
package com.sytarix.mbl.functionality.ux.transfer.internaltransfer.eligibility.data.dto

import androidx.annotation.Keep

@Keep
data class InternalTransferEligibleToAccounts(
    val payerEligibleAccounts: List<InternalTransferEligibleToAccount> = listOf()
)
