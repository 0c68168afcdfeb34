/*
 * Immutable real-time payment reminder holding payee, amount, reference and dates, where every
 * field but rfpId may be null.
 */
package com.sytarix.mbl.android.module.models.billpay

import androidx.annotation.Keep
import java.math.BigDecimal
import java.time.OffsetDateTime

/**
 * Keep stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
data class RealTimePaymentReminder (
    val payeeDetails: PayeeDetails?,
    val paymentDate: OffsetDateTime?,
    val amountDue: BigDecimal?,
    val reminderType: String?,
    val requestedDate: OffsetDateTime?,
    val expiryDate: OffsetDateTime?,
    val referenceId: String?,
    val payeePhoneNumber: String?,
    val rfpId: String
)
