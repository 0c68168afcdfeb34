/*
 * Holds a recurring bill-pay schedule in wire form, with amounts and dates as strings, and turns
 * it into a RecurringPayment. Conversion drops null or empty amount and date strings to null and
 * parses the rest. Only part of the fields reach RecurringPayment.create.
 */
package com.sytarix.mbl.android.module.billpay.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.billpay.RecurringPayment
import java.math.BigDecimal
import java.time.OffsetDateTime

/**
 * Marks the class so code shrinking keeps it and its members under their declared names.
 */
@Keep
data class RecurringPaymentOuter(
    val finalPaymentAmount: String?,
    val finalPaymentDate: String?,
    val frequency: String,
    val fromAccountUri: String?,
    val initialPaymentAmount: String?,
    val initialPaymentDate: String?,
    val isIndefinite: Boolean,
    val modelExpirationAlert: Boolean,
    val modelId: String,
    val nextPaymentDate: String?,
    val numberPayments: Int?,
    val payeeUri: String,
    val paymentMemo: String,
    val paymentScheduledAlert: Boolean,
    val paymentSentAlert: Boolean,
    val recurringPaymentAmount: String,
    val status: String
) {
    /**
     * Amount strings become BigDecimal (for example "12.50") and date strings go through
     * OffsetDateTime.parse, which needs an ISO-8601 value with an offset; malformed text throws
     * instead of giving null.
     */
    fun toBillPayRecurringPayment(): RecurringPayment {
        // Arguments are positional, so this order must match the parameter order of create.
        return RecurringPayment.create(
            modelId,
            payeeUri,
            fromAccountUri,
            initialPaymentAmount?.takeIf(String::isNotEmpty)?.let(::BigDecimal),
            finalPaymentAmount?.takeIf(String::isNotEmpty)?.let(::BigDecimal),
            isIndefinite,
            nextPaymentDate?.takeIf(String::isNotEmpty)?.let(OffsetDateTime::parse),
            finalPaymentDate?.takeIf(String::isNotEmpty)?.let(OffsetDateTime::parse),
            numberPayments,
            status,
            frequency
        )
    }
}
