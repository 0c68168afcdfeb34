/*
 * Holds one request-for-payment record from a response and converts it into the app's
 * BillPayPayment model. The conversion replaces each null field it uses with a default (zero, an
 * empty string or the current time), except status, which passes through unchanged.
 */
package com.sytarix.mbl.android.module.models.billpay.response

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment
import java.math.BigDecimal
import java.time.OffsetDateTime

@Keep
data class RFPPayment (
    val amount: BigDecimal?,
    val confirmationNumber: String?,
    val date: OffsetDateTime?,
    val last4Digits: String?,
    val note: String?,
    val notes: Any,
    val payeeId: String?,
    val payeeMaskedAccountNumber: String?,
    val payeeName: String?,
    val payeeUri: String?,
    val payerName: String?,
    val paymentCreatedDate: OffsetDateTime?,
    val paymentDate: OffsetDateTime?,
    val paymentDueDate: OffsetDateTime?,
    val referenceIdentifier: String?,
    val rfpId: String?,
    val srcAccountDisplayName: String?,
    val srcMdmContractIdentifier: String?,
    val status: String?
) {
    /**
     * Builds a payment tagged with the RFP event type; values this record has no counterpart for
     * are set to empty strings or false.
     */
    fun toBillPayment(): BillPayPayment {
        val billAmount = amount ?: BigDecimal.valueOf(0)
        val confirmNum: String = confirmationNumber ?: ""
        val refId = referenceIdentifier ?: ""
        // The payment and schedule dates both come from paymentDate, and each missing date becomes
        // the moment of conversion, so two calls on the same record can give different times.
        val paymentDt = paymentDate ?: OffsetDateTime.now()
        val scheduleDt = paymentDate ?: OffsetDateTime.now()
        val dueDt = paymentDueDate ?: OffsetDateTime.now()
        val createDt = paymentCreatedDate ?: OffsetDateTime.now()
        // The memo is always the fixed text "memo", whatever the record holds.
        val memo: String = "memo"
        val billNote = note ?: ""
        val payeeAddress = ""
        val payeeAccountNumber = payeeMaskedAccountNumber ?: ""
        val payeeNm = payeeName ?: ""
        val payeeListId = payeeId ?: ""
        val payeePostalCode = ""
        val srcAcctDisplayName = srcAccountDisplayName ?: ""
        val acctNumLastFour = last4Digits ?: ""
        // Status gets no default and may reach create as null.
        val billStatus = status
        val billVendorId = ""
        val recurring = false
        val recurringFreq = ""
        val disputed = false
        val retiredDate = ""

        // Arguments are positional, so their order must match create's parameters;
        // payeeAccountNumber comes before payeeAddress here, unlike the order the locals were
        // declared in.
        return BillPayPayment.create(
            billAmount,
            confirmNum,
            refId,
            paymentDt,
            scheduleDt,
            dueDt,
            createDt,
            memo,
            billNote,
            payeeAccountNumber,
            payeeNm,
            payeeAddress,
            payeeListId,
            payeePostalCode,
            srcAcctDisplayName,
            acctNumLastFour,
            billStatus,
            billVendorId,
            recurring,
            recurringFreq,
            disputed,
            retiredDate,
            BillPayPayment.EventType.RFP.toString()
        )
    }
}
