/*
 * Pairs an external account identifier with optional trial deposit verification details that hold
 * two amounts as strings.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.request

import androidx.annotation.Keep

@Keep
data class OuterXtTrialDepositRequest(
    val accountExternalIdentifier: String,
    val trialDepositVerificationDetails: TrialDepositVerificationDetails?
) {
    /**
     * Both amounts may be null and default to empty strings.
     */
    @Keep
    data class TrialDepositVerificationDetails(
        val amount1: String? = "",
        val amount2: String? = ""
    )
}
