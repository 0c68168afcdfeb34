/*
 * Describes one internal account, with its status, routing-number verification fields and limits.
 * Every text field defaults to an empty string, and balance and remaining attempts are kept as
 * strings.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response

import androidx.annotation.Keep

@Keep
data class PncAccounts(
    val accountExternalIdentifier: String = "",
    val displayName: String = "",
    val accountType: String = "",
    val maskedAccountNumber: String = "",
    val financialInstitutionName: String = "",
    val accountStatus: String = "",
    val routingNumber: String = "",
    val rtVerificationStatus: String = "",
    val rtRemainingAttempts: String = "",
    val balance: String = "",
    val limits: Limits = Limits()
)
