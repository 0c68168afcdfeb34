/*
 * Pairs two transaction counts, remaining and pending, as plain integers.
 */
package com.sytarix.mbl.android.module.savingsgoals.model

import androidx.annotation.Keep

@Keep
data class VWTransactionRemainingCountResponse(
  val remainingTransactions: Int,
  val pendingTransactions: Int
)
