/*
 * Holds a set of spend-related money figures as one immutable value: amounts are BigDecimal, dates
 * stay as plain strings, and several fields are nullable where a value may be absent.
 */
package com.sytarix.mbl.vwallet.ui.moneybar.model

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class VWMoneyBarSpendBalances(
    val scheduledOut: BigDecimal,
    val freeBalance: BigDecimal,
    val totalAmountSavedSoFar: BigDecimal,
    val hasDangerDays: Boolean,
    val fromDangerDayDate: String?,
    val toDangerDayDate: String?,
    val dangerDayScheduledOut: BigDecimal,
    val expectedIncome: BigDecimal,
    val dangerDayOverdraft: BigDecimal?,
    val toFreeBalanceDate: String?,
    val spendAvailableBalance: BigDecimal?,
    val reserveAvailableBalance: BigDecimal?,
)
