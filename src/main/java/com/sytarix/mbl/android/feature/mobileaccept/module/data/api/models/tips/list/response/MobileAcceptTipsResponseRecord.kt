/*
 * Holds the tip settings from the list response: at most three percentages and an enabled flag.
 * The derived flags are recomputed on each read.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.tips.list.response

import androidx.annotation.Size
import SelvoFen.mobileaccepttips.TipModel
import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class MobileAcceptTipsResponseRecord(
    @Size(min = 0, max = 3) val tipPercentages: List<BigDecimal> = emptyList(),
    val enabled: Boolean = false,
) {
    /**
     * Builds an enabled record with no percentages. isFromError takes the argument, which defaults
     * to true.
     */
    constructor(mocked: Boolean = true) : this(emptyList(), true) {
        isFromError = mocked
    }

    /**
     * If this object was created from an error case.
     */
    var isFromError: Boolean = false
        private set

    val disabled: Boolean
        get() = !enabled

    /**
     * For example, enabled=false with percentages [10] gives true.
     */
    val disabledWithTips: Boolean
        get() = disabled and hasTips

    val hasTips: Boolean
        get() = tipPercentages.isNotEmpty()

    /**
     * The JvmName keeps the getter name stable despite internal-name mangling. The conversion runs
     * on every access.
     */
    @get:JvmName("getTipModels")
    internal val tipModels: List<TipModel>
        get() = TipModel.fromPercentages(tipPercentages)
}
