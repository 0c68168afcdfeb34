/*
 * Pairs an isHeader flag and optional header label with an optional real-time or bill-pay reminder
 * for one row.
 */
package com.sytarix.mbl.android.module.models.billpay

class BillReminderDataModel(
    val realTimePaymentReminder: RealTimePaymentReminder? = null,
    val billPayReminder: BillPayReminder? = null,
    val isHeader : Boolean,
    val headerLabel : String? = null
)
