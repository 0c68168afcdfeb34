/*
 * Describes one offer on a check deposit item, with originator, numeric identifier, type, two
 * flags and funds-availability entries. @Keep retains it through shrinking.
 */
package com.sytarix.mbl.functionality.ux.deposit.capture.data.dto

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class CheckDepositOffer(
    val offerOriginator: String,
    val offerIdentifier: BigDecimal,
    val offerType: DepositOfferType,
    val offerIndicator: Boolean,
    val offerAcceptanceIndicator: Boolean,
    val fundsAvailability: List<FundsAvailability>
)
