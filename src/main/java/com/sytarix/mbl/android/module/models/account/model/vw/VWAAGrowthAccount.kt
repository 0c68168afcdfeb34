/*
 * Carries three nullable transaction counts; @Keep shields the class from code shrinking.
 */
package com.sytarix.mbl.android.module.models.account.model.vw

import androidx.annotation.Keep

@Keep
data class VWAAGrowthAccount(
    val pendingTransactions: Int?,
    val remainingPostedTransactions: Int?,
    val remainingTransactions: Int?
)
