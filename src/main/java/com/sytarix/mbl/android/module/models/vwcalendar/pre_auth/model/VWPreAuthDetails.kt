/*
 * Holds one scheduled entry: required payee, amount and start-date string, plus an optional
 * next-date string, transaction type and OffsetDateTime date.
 */
package com.sytarix.mbl.android.module.models.vwcalendar.pre_auth.model

import androidx.annotation.Keep

import java.math.BigDecimal
import java.time.OffsetDateTime

@Keep
data class VWPreAuthDetails(
    val id: String,
    val payee: String,
    val amount: BigDecimal,
    val startDate: String,
    val nextOnDate: String?,
    val frequency: String,
    val scheduledTransactionType: String?,
    val date: OffsetDateTime?
)
