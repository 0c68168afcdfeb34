/*
 * Holds one transaction-history record with a default for every field and derives a UUID, a signed
 * display amount, a non-null deadline and a subtotal from its raw values.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.transaction.history.response

import SelvoFen.mobileaccept.paymenthistory.DisplayableItem
import androidx.annotation.Keep
import java.math.BigDecimal
import java.time.OffsetDateTime
import java.util.UUID

@Keep
data class MobileAcceptTransactionHistoryResponseRecord(
    val date: OffsetDateTime = OffsetDateTime.now(),
    val amount: BigDecimal = BigDecimal.ZERO,
    val tipAmount: BigDecimal = BigDecimal.ZERO,
    val taxAmount: BigDecimal = BigDecimal.ZERO,
    val fee: BigDecimal = BigDecimal.ZERO,
    val paymentMethod: String? = "",
    val description: String = "",
    val status: DisplayableItem = DisplayableItem.UNKNOWN,
    val referenceNumber: String = "",
    val transactionType: String = "",
    val pncTransactionGuid: String = "",
    val voidTransactionDeadline: OffsetDateTime? = OffsetDateTime.MIN,
    val refundTransactionDeadline: OffsetDateTime? = OffsetDateTime.MIN,
    val refundedAmount: BigDecimal = BigDecimal.ZERO,
    val isRefunded: Boolean = false,
    val isPartiallyRefunded: Boolean = false,
    val merchantName: String = "",
    val merchantAddress: String = "",
    val merchantCity: String = "",
    val merchantState: String = "",
    val merchantZipCode: String = "",
    val merchantPhoneNumber: String = "",
) {
    /**
     * Tries to parse pncTransactionGuid and turns any parsing exception into false instead of
     * throwing.
     */
    private val hasValidGuid: Boolean
        get() = try {
            UUID.fromString(pncTransactionGuid)
            true
        } catch (e: Exception) {
            false
        }

    /**
     * Unlike hasValidGuid, this parses again on every access and throws IllegalArgumentException
     * when pncTransactionGuid is not a UUID string.
     */
    val guid: UUID
        get() = UUID.fromString(pncTransactionGuid)

    /**
     * Both refund statuses negate the whole amount, so 25.00 becomes -25.00 even when
     * refundedAmount is only part of it.
     */
    val statusAmount: BigDecimal
        get() = when (status) {
            DisplayableItem.REFUNDED -> amount.negate()
            DisplayableItem.PARTIAL_REFUNDED -> amount.negate()
            else -> amount
        }

    /**
     * Picks the refund deadline by default and maps a null to OffsetDateTime.MIN, matching the
     * constructor default.
     */
    fun convertedDeadline(forRefundDeadline: Boolean = true): OffsetDateTime {
        val result = if (forRefundDeadline) refundTransactionDeadline else voidTransactionDeadline
        return result ?: OffsetDateTime.MIN
    }

    /**
     * Returns an empty string when the nullable property is null.
     */
    fun paymentMethod(): String = paymentMethod.orEmpty()

    /**
     * Removes tip and tax from the charged amount, for example 20.00 - 2.00 - 1.50 = 16.50.
     */
    val subTotal: BigDecimal
        get() = amount.subtract(tipAmount).subtract(taxAmount)
}
