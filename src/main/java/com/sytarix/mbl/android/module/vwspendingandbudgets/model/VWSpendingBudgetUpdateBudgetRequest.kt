/*
 * Update request pairing a transaction id with a category id; accountType defaults to null.
 */
package com.sytarix.mbl.android.module.vwspendingandbudgets.model

import androidx.annotation.Keep

@Keep
data class VWSpendingBudgetUpdateBudgetRequest @JvmOverloads constructor(
    val tranId: Long,
    val vendorCategoryId: Int,
    val accountType: String? = null
)
