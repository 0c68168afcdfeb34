/*
 * Immutable budget record with an amount, group id, category id and a nullable operation name.
 */
package com.sytarix.mbl.android.module.vwspendingandbudgets.model

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class VWBudgetDetails(
    val amount: BigDecimal,
    val groupId: String,
    val yodleeCategoryId: Int,
    val operationName: String?
)
