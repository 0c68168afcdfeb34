package com.sytarix.mbl.android.module.models.savingsgoals.model

import androidx.annotation.Keep
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant

/**
 * One savings goal as the savings-goals API sends and takes it. The amounts may be edited in place
 * after a transfer; progress is the saved share of the amount needed, in percent.
 */
@Keep
data class VWSavingsGoal(
        var goalId: String?,
        var goalName: String?,
        var totalAmountNeeded: BigDecimal?,
        var totalAmountReduced: BigDecimal?,
        var amountSavedSoFar: BigDecimal?,
        var savingsGoalDate: Instant?,
        var savingsType: String?
) {
    /** What an edit asks of the API ("REPLACE", "REMOVE"); unset on goals as read. */
    var operationName: String? = null

    val progress: Int
        get() {
            val needed = totalAmountNeeded ?: return 0
            if (needed.signum() <= 0) return 0
            val saved = amountSavedSoFar ?: BigDecimal.ZERO
            return saved.multiply(BigDecimal(100)).divide(needed, 0, RoundingMode.DOWN).toInt()
        }

    companion object {
        /** By goal name, ignoring case; goals without a name come last. */
        @JvmStatic
        fun savingGoalAlphabeticalComparator(): Comparator<VWSavingsGoal> =
            compareBy(nullsLast(String.CASE_INSENSITIVE_ORDER)) { it.goalName }

        /** By goal date, earliest first; goals without a date come last. */
        @JvmStatic
        fun savingGoalAscendingDateComparator(): Comparator<VWSavingsGoal> =
            compareBy(nullsLast<Instant>()) { it.savingsGoalDate }
    }
}
