package com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.transaction.history.response

import androidx.annotation.Keep
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.history.response.MobileAcceptTransactionHistoryResponseMetaData
import SelvoFen.MobileAcceptPayment.PaymentItems

@Keep
data class MobileAcceptTransactionHistoryResponseData(
    val transactions: List<MobileAcceptTransactionHistoryResponseRecord> = emptyList(),
    val metadata: MobileAcceptTransactionHistoryResponseMetaData = MobileAcceptTransactionHistoryResponseMetaData()
) {

    /**
     * A getter with no backing field, so every access maps the whole transaction list again and
     * returns a new list. Empty transactions give an empty list. The getter keeps the name the
     * Java consumers call it by (an internal member's module-mangled name).
     */
    @get:JvmName("getModels\$mobile_accept_module_pncRelease")
    internal val models
        get() = transactions.map {
            // One PaymentModel per record, in the same order as transactions. Nothing is filtered
            // or merged.
            // PaymentItems is Java, so its constructors take their arguments by position.
            PaymentItems.PaymentModel(
                PaymentItems.PaymentSummary(
                    it.date, // paymentDate
                    it.amount, // paymentAmount
                    it.subTotal,
                    it.taxAmount,
                    it.tipAmount,
                    it.paymentMethod(), // paymentMethod
                    it.status // paymentStatus
                ),
                PaymentItems.PaymentDetails(
                    it.description, // paymentMemo
                    it.referenceNumber, // paymentReferenceNumber
                    it.transactionType, // paymentType
                    it.convertedDeadline(forRefundDeadline = false), // voidTransactionDeadline
                    it.convertedDeadline(forRefundDeadline = true) // refundTransactionDeadline
                ),
                PaymentItems.PaymentGuidData(it.pncTransactionGuid),
                PaymentItems.PaymentStore(
                    it.merchantName, // name
                    it.merchantAddress, // address
                    it.merchantPhoneNumber, // phone
                    it.merchantCity, // city
                    it.merchantState, // state
                    it.merchantZipCode, // zipCode
                    false // isFromSdkTaskResultData
                )
            )
        }
}
