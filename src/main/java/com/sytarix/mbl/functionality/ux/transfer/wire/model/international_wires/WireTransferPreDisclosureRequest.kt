/*
 * Describes a pre-disclosure request for an international wire; the amount and fees use BigDecimal
 * so decimal money values avoid floating-point rounding.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class WireTransferPreDisclosureRequest(
    val mdmContractIdentifier: String,
    val transferAmount: BigDecimal,
    val amountType: String,
    val pncFees: BigDecimal?,
    val otherFees: BigDecimal?,
    val creditCurrency: String,
    val actualEstimated: String?,
    val isBtsBank: Boolean,
    val paymentAgentCode: String?,
    val paymentAgentCountryCode: String?,
    val valueDate: String?,
    val accountClassification: String?,
)
