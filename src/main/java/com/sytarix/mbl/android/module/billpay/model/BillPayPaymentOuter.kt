/*
 * Converts a bill-pay payment whose fields may be null into the BillPayPayment model. The data
 * class holds the values as received. toBillPayPayment turns each null string into an empty one
 * and upper-cases status. It also passes the one date, converted by toNative, into four date
 * positions of BillPayPayment.create.
 */
package com.sytarix.mbl.android.module.billpay.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.math.BigDecimal

@Keep
data class BillPayPaymentOuter(
    val amount: BigDecimal,
    val confirmationNumber: String?,
    val referenceId: String?,
    val date: OffsetDateTime?,
    val memo: String?,
    val note: String?,
    val payeeMaskedAccountNumber: String?,
    val payeeName: String?,
    val payeeId: String?,
    val srcAccountUri: String?,
    val srcAccountNickname: String?,
    val srcMaskedAccountNumber: String?,
    val status: String?,
    val transactionId: String?,
    val isAutomaticPayment: Boolean,
    val recurringModelId: String?,
    val ebillId: String?,
    val payeeUri: String?,
    val srcMdmContractIdentifier: String?,
    val eventType: String?
) {
    /**
     * Arguments reach create by position, so reordering them changes which model field gets which
     * value; payeeName fills two slots, and a status of "pending" becomes "PENDING" while null
     * becomes "".
     */
    fun toBillPayPayment(): BillPayPayment {
        return BillPayPayment.create(
            amount,
            confirmationNumber.orEmpty(),
            referenceId.orEmpty(),
            date?.toNative(),
            date?.toNative(),
            date?.toNative(),
            date?.toNative(),
            memo.orEmpty(),
            note.orEmpty(),
            payeeMaskedAccountNumber.orEmpty(),
            payeeName.orEmpty(),
            payeeName.orEmpty(),
            payeeId.orEmpty(),
            srcAccountUri.orEmpty(),
            srcAccountNickname.orEmpty(),
            srcMaskedAccountNumber.orEmpty(),
            status.orEmpty().uppercase(),
            transactionId.orEmpty(),
            isAutomaticPayment,
            recurringModelId.orEmpty(),
            null,
            "",
            eventType
        )
    }
}

// Round-trips the value through its ISO offset text form.
private fun OffsetDateTime.toNative(): OffsetDateTime {
    // Formatting keeps the offset and any fraction of a second, so the parsed value matches the
    // input.
    return OffsetDateTime.parse(this.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
}
