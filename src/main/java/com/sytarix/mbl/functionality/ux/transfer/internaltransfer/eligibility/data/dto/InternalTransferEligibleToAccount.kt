/*
 * Describes one destination account by masked number, contract identifier, name and type, each
 * with a default value.
 */
package com.sytarix.mbl.functionality.ux.transfer.internaltransfer.eligibility.data.dto

import androidx.annotation.Keep

@Keep
data class InternalTransferEligibleToAccount(
    val maskedAccountNumber: String = "",
    val mdmContractIdentifier: String = "",
    val accountName: String = "",
    val accountType: String = ""
)
