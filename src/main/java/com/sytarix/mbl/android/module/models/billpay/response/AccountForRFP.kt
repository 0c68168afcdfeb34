/*
 * Immutable record for one account in EligibleRFPAccountResponse's list, carrying its display
 * name, type, identifiers and a preferred flag.
 */
package com.sytarix.mbl.android.module.models.billpay.response

import androidx.annotation.Keep

@Keep
data class AccountForRFP(
    val accountDisplayName: String,
    val accountType: String,
    val last4Digits: String,
    val legacyAccountId: String,
    val mdmContractIdentifier: String,
    val preferredAccount: Boolean
)
