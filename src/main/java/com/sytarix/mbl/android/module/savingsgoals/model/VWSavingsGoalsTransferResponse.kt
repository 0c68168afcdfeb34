/*
 * Holds a transfer's confirmation number alongside its accounts, amount, frequency, start date and
 * nullable end date.
 */
package com.sytarix.mbl.android.module.savingsgoals.model

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class VWSavingsGoalsTransferResponse(
  val confirmationNumber: String,
  val fromAccountId: String,
  val toAccountId: String,
  val amount: BigDecimal,
  val frequency: String,
  val transferDate: String,
  val endDate: String?
)
