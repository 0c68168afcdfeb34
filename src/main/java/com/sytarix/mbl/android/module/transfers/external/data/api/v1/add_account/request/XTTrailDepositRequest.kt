/*
 * Carries two trial deposit amounts as BigDecimal for one identifier; both amounts are nullable
 * and default to zero.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.request

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class XTTrailDepositRequest(
    val cfiId: String = "",
    val firstAmount: BigDecimal? = BigDecimal.ZERO,
    val secondAmount: BigDecimal? = BigDecimal.ZERO
)
