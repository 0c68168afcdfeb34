/*
 * Immutable request inputs; the value date is carried as a plain string, unlike the LocalDate in
 * OtherFees.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class OtherFeesRequest(
    val swiftIdentifier: String,
    val paymentAmount: BigDecimal,
    val paymentCurrency: String,
    val valueDate: String,
    val countryCode: String
)
