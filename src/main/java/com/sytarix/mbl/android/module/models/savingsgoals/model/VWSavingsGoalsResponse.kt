/*
 * Holds savings totals and goals, all nullable; @Keep stops code shrinking from removing or
 * renaming the class.
 */
package com.sytarix.mbl.android.module.models.savingsgoals.model

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class VWSavingsGoalsResponse (
        val totalAmountSavedSoFar: BigDecimal?,
        val availableBalance: BigDecimal?,
        val freeToSaveBalance: BigDecimal?,
        val savingsGoals: List<VWSavingsGoal>?
)
