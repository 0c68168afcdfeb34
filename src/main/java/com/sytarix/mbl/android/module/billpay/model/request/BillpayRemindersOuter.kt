/*
 * Wraps a list of bill reminders in one immutable value.
 */
package com.sytarix.mbl.android.module.billpay.model.request

import androidx.annotation.Keep

@Keep
data class BillpayRemindersOuter(
    val billReminders: List<BillReminderOuter>
)
