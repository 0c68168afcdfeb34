/*
 * Carries the minimum and maximum allowed transfer amounts as strings, both defaulting to empty.
 */
package com.sytarix.mbl.functionality.ux.transfer.internaltransfer.eligibility.data.dto

import androidx.annotation.Keep

@Keep
data class PaymentAmount(
    val minAllowedAmount: String = "",
    val maxAllowedAmount: String = ""
)
