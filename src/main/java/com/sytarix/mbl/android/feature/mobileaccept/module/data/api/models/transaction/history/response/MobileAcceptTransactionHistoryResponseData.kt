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
     * returns a new list. Empty transactions give an empty list.
     */
    internal val models
        get() = transactions.map {
            // One PaymentModel per record, in the same order as transactions. Nothing is filtered
            // or merged.
            PaymentItems.PaymentModel(
                paymentSummary = PaymentItems.PaymentSummary(
                    transactionDate = it.date,
                    totalAmount = it.amount,
                    subTotal = it.subTotal,
                    taxAmount = it.taxAmount,
                    tipAmount = it.tipAmount,
                    paymentType = it.paymentMethod(),
                    paymentStatus = it.status
                ),
                paymentDetails = PaymentItems.PaymentDetails(
                    description = it.description,
                    referenceNumber = it.referenceNumber,
                    transactionType = it.transactionType,
                    transactionDate = it.convertedDeadline(isUtc = true),
                    presentedDate = it.convertedDeadline(isUtc = false)
                ),
                paymentGuidData = PaymentItems.PaymentGuidData(it.pncTransactionGuid),
                paymentStore = PaymentItems.PaymentStore(
                    storeName = it.merchantName,
                    storeAddress = it.merchantAddress,
                    storeCity = it.merchantCity,
                    storeState = it.merchantState,
                    storeZipCode = it.merchantZipCode,
                    storeContactNumber = it.merchantPhoneNumber
                )
            )
        }
}
