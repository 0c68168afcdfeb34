/*
 * Wraps payer eligibility results, where on-us entries are required and off-us entries may be
 * absent and default to null.
 */
package com.sytarix.mbl.android.module.acls.data.model.eligibility.payer

import androidx.annotation.Keep

@Keep
data class PayerEligibilityResponse(
    val uuid: String,
    val channelIdentifier: String,
    val onUsEligibleAccounts: List<EligibleAclsPayerAccount>,
    val offUsEligibleAccounts: List<EligibleAclsPayerExternalAccount>? = null
) {
    /**
     * Keeps ids of on-us entries flagged eligible, in their original order; off-us entries never
     * count.
     */
    fun getEligiblePayerAccountIds(): List<String> =
        onUsEligibleAccounts.filter { it.eligibilityIndicator }.map { it.accountId }
}
