/*
 * Turns a cash-flow response into the lengths of two progress bars, cash in at index 0 and cash
 * out at index 1, and checks whether both totals are zero. getProgressBarPercentages reads both
 * totals, takes cash out as a magnitude, and gives the larger side 100. calculatePercentage then
 * scales the smaller side against it.
 */
package com.sytarix.mbl.android.module.accounts.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.account.model.AccountCashFlowResponse
import kotlin.math.absoluteValue

@Keep
data class CashFlowDetailsModel(val cashFlowDetails: AccountCashFlowResponse, val currentMonth: Boolean = false) {

    companion object {
        private const val MIN_VALUE = 0f
        private const val MIN_PERCENTAGE = 1f
        private const val MAX_VALUE = 100f
        private const val HALF_PERCENTAGE_VALUE = 50f
        private const val CASH_IN_POSITION = 0
        private const val CASH_OUT_POSITION = 1
    }

    /**
     * Returns the smaller value as a whole percent of the larger. For example, 50 against 200
     * rounds to 25.
     */
    private fun calculatePercentage(lowestValue: Double, greatestValue: Double): Float {
        // A zero on either side yields zero percent
        if (lowestValue == MIN_VALUE.toDouble() || greatestValue == MIN_VALUE.toDouble()) {
            return MIN_VALUE
        }

        // Math.round on a Double returns a Long, so the result is a whole number before it becomes
        // a Float.
        val percentage = Math.round(((lowestValue / greatestValue) * MAX_VALUE)).toFloat()
        // A nonzero ratio that rounds to 0 is raised to 1. For example, 1 against 300 is 0.33,
        // which rounds to 0 and is returned as 1.
        return if (percentage == MIN_VALUE) {
            MIN_PERCENTAGE
        } else {
            percentage
        }
    }

    fun getProgressBarPercentages(): FloatArray {
        // Both bars start at 50 and keep that value when either total is null.
        val percentages = FloatArray(2) { HALF_PERCENTAGE_VALUE }

        val cashIn = cashFlowDetails.cashIn()?.toFloat()
        // Cash out is compared as a magnitude, so -50 counts as 50 against a cash in of 200.
        val cashOut = cashFlowDetails.cashOut()?.toFloat()?.absoluteValue

        if (cashIn != null && cashOut != null) {
            // Equal totals take the else branch, so cash out gets 100. When both totals are zero,
            // cash in gets 0 from calculatePercentage.
            if (cashIn > cashOut) {
                // Since cashIn is bigger, we set it to 100 percent
                percentages[CASH_IN_POSITION] = MAX_VALUE

                // We calculate the respective cashOut percentage
                percentages[CASH_OUT_POSITION] = calculatePercentage(cashOut.toDouble(), cashIn.toDouble())
            } else {
                // Since cashOut is bigger, we set it to 100 percent
                percentages[CASH_OUT_POSITION] = MAX_VALUE

                // We calculate the respective cashIn percentage
                percentages[CASH_IN_POSITION] = calculatePercentage(cashIn.toDouble(), cashOut.toDouble())
            }
        }
        return percentages
    }

    fun hasNoPostedTransactions(): Boolean {
        // A null total makes its comparison false, so the result is true only when both totals are
        // present and equal 0.
        return cashFlowDetails.cashIn()?.toFloat() == MIN_VALUE && cashFlowDetails.cashOut()?.toFloat() == MIN_VALUE
    }
}
