/*
 * Text fields are nullable yet default to empty strings; balance defaults to 0.0.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.transactions

import androidx.annotation.Keep

@Keep
data class PncAccount(
    val displayName: String? = "",
    val cfiId: String? = "",
    val accountType: String? = "",
    val maskedAccountNumber: String? = "",
    val bankName: String? = "",
    val productDescription: String? = "",
    val balance: Double = 0.0,
    val limits: Limits?,
    val accountStatus: String? = "",
    val routingNumber: String? = ""
)
