/*
 * Holds an international wire's pre-disclosure values: amounts and content text are required,
 * while rates and identifiers may be null.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires

import androidx.annotation.Keep

@Keep
data class WireTransferPreDisclosureData(
    val debitAmount: String,
    val creditAmount: String,
    val exchangeRate: String?,
    val rateIdentifier: String?,
    val content: String,
    val wholesaleRate: String?,
    val disclosureIdentifier: String?,
)
