/*
 * Request body for changing a merchant's tip settings, with tipModels converting the percentages
 * to TipModel values on each access.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.tips.modify.request

import SelvoFen.mobileaccepttips.TipModel
import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class MobileAcceptModifyTipsRequest(
    val merchantId: String = "",
    val isEnabled: Boolean = false,
    val tipPercentages: List<BigDecimal> = emptyList(),
) {

    @get:JvmName("getTipModels")
    internal val tipModels: List<TipModel>
        get() = TipModel.fromPercentages(tipPercentages)
}
