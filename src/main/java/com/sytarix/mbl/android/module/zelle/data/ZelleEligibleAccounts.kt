/*
 * Describes one eligible account by name, masked number and contract identifier, plus three
 * separate segment flags.
 */
package com.sytarix.mbl.android.module.zelle.data

import androidx.annotation.Keep

@Keep
data class ZelleEligibleAccounts(
    val accountName: String,
    val maskedAccountNumber: String,
    val mdmContractIdentifier: String,
    val isConsumer: Boolean,
    val isBusiness: Boolean,
    val isWealth: Boolean
)
