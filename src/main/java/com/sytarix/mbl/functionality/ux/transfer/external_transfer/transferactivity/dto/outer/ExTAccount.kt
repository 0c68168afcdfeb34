/*
 * Describes an external account by identifier, display name, masked number, account type and bank
 * name, with no logic of its own.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.dto.outer

import androidx.annotation.Keep

@Keep
data class ExTAccount (
    val accountExternalIdentifier: String,
    val displayName: String,
    val maskedAccountNumber: String,
    val accountType: String,
    val bankName: String,
)
