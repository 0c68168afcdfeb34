/*
 * A payment rate pairing a percentage with a fixed fee, both zero by default.
 */
package com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.metadata.response.rates

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class MobileAcceptPaymentRate(
    val percentage: Float = 0f,
    val fee: BigDecimal = BigDecimal.ZERO
)
