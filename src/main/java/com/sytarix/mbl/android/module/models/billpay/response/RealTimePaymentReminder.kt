/*
 * Carries one real-time payment reminder: amount due, payee, reminder type, dates and identifiers.
 * Every field is nullable, so callers must handle any value being absent.
 */
package com.sytarix.mbl.android.module.models.billpay.response

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.billpay.model.request.PayeeDetailsOuter
import java.math.BigDecimal
import java.time.OffsetDateTime

@Keep
data class RealTimePaymentReminder(
    val amountDue: BigDecimal?,
    val payee: PayeeDetailsOuter?,
    val reminderType: String?,
    val expiryDate: OffsetDateTime?,
    val payerAccountHolderName: String?,
    val paymentDueDate: OffsetDateTime?,
    val referenceId: String?,
    val requestedDate: OffsetDateTime?,
    val rfpId: String?
)
