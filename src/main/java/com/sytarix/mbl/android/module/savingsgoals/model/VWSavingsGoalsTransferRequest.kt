/*
 * Carries one transfer between two accounts; the amount is a BigDecimal, while dates and frequency
 * are plain strings.
 */
package com.sytarix.mbl.android.module.savingsgoals.model

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class VWSavingsGoalsTransferRequest(
  val fromAccountId: String,
  val fromAccountType: String?,
  val toAccountId: String,
  val toAccountType: String?,
  val amount: BigDecimal,
  val frequency: String,
  val transferDate: String,
  val endDate: String?,
  val paymentType: String,
  val contributionYear: String?
)
