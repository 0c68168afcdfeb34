/*
 * Describes one external account after an add request: its identifiers, masked number,
 * institution, statuses and any real-time login parameters.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response

import androidx.annotation.Keep

/**
 * Every field has a default, so accountStatus is REQUIRES_APPROVAL when not passed, and
 * rtLoginParameters is the only field that may hold null.
 */
@Keep
data class ExternalTransferAddAccountResponse(
    val accountExternalIdentifier: String = "",
    val verificationStatus: String = "",
    val accountType: String = "",
    val maskedAccountNumber: String = "",
    val accountStatus: String = "REQUIRES_APPROVAL",
    val financialInstitutionName: String = "",
    val financialInstitutionIdentifier: String = "",
    val trialDepositIndicator: String = "",
    val rtRemainingAttempts: String = "",
    val rtVerificationStatus: String = "",
    val rtLoginParameters: List<RealTimeLoginParameters>? = listOf()
)
