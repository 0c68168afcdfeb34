/*
 * Holds one external account's identity, bank, routing and verification details, with a default
 * for every property.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response

import androidx.annotation.Keep

/**
 * Defaults are empty strings, yet nickName and trialDepositStatus may still be null;
 * rtRemainingAttempts is held as a String, not a number.
 */
@Keep
data class ExternalAccounts(
    val accountExternalIdentifier: String = "",
    val displayName: String = "",
    val accountType: String = "",
    val maskedAccountNumber: String = "",
    val financialInstitutionName: String = "",
    val nickName: String? = "",
    val accountStatus: String = "",
    val routingNumber: String = "",
    val rtVerificationStatus: String = "",
    val trialDepositStatus: String? = "",
    val rtRemainingAttempts: String = "",
)
