/*
 * Holds one bill reminder as an immutable value: due, minimum and balance amounts as BigDecimal,
 * the payee, a payment date with its offset, and a reminder type.
 */
package com.sytarix.mbl.android.module.billpay.model.request

import androidx.annotation.Keep
import java.math.BigDecimal
import java.time.OffsetDateTime

@Keep
data class BillReminderOuter(
    val amountDue: BigDecimal,
    val balance: BigDecimal,
    val ebillId: String,
    val minAmountDue: BigDecimal,
    val payee: PayeeDetailsOuter,
    val paymentDate: OffsetDateTime,
    val reminderType: String
)
