/*
 * Request data for creating a budget; @JvmOverloads lets Java callers omit operationName, which
 * then defaults to null.
 */
package com.sytarix.mbl.android.module.vwspendingandbudgets.model

import SelvoFen.Util.UpdateMode
import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class VWCreateBudgetRequest @JvmOverloads constructor(
    val groupId: String,
    val yodleeCategoryId: Int,
    val amount: BigDecimal,
    val operationName: UpdateMode? = null
)
