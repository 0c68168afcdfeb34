package com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.metadata.request

import androidx.annotation.Keep
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.metadata.MobileAcceptPaymentMetaDataEvent
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData
import java.math.BigDecimal

@Keep
data class MobileAcceptTransactionMetaDataRequest(
    val accountId: String? = "",
    val mdmContractIdentifier: String? = "",
    val merchantId: String = "",
    val terminalId: String = "",
    val deviceIdentifier: String = "",
    val transactionAmount: BigDecimal = BigDecimal.ZERO,
    val taxAmount: BigDecimal = BigDecimal.ZERO,
    val tipAmount: BigDecimal = BigDecimal.ZERO,
    val transactionType: MobileAcceptPaymentMetaDataEvent = MobileAcceptPaymentMetaDataEvent.MANUAL_ENTRY,
) {

    /**
     * Returns a copy with the supplied data applied to its relevant fields;
     * merchantId and terminalId are kept.
     *
     * @param paymentAmount The amounts for the transaction
     * @param transactionType The type of transaction
     * @param accountId The account this transaction belongs to
     * @param mdmContractIdentifier The mdmContractIdentifier this transaction belongs to
     * @param deviceIdentifier The identifier of the device
     */
    fun updateInfo(
        paymentAmount: MobileAcceptApiTaskInputData.PaymentAmount,
        transactionType: MobileAcceptPaymentMetaDataEvent,
        accountId: String?,
        mdmContractIdentifier: String?,
        deviceIdentifier: String,
    ): MobileAcceptTransactionMetaDataRequest {
        // Every field except merchantId and terminalId is replaced, so a null accountId or
        // mdmContractIdentifier overwrites the non-null default. The nested paymentAmount becomes
        // transactionAmount. For example, amounts 10.00, 0.80 and 2.00 give transactionAmount
        // 10.00, taxAmount 0.80 and tipAmount 2.00.
        return copy(
            accountId = accountId,
            mdmContractIdentifier = mdmContractIdentifier,
            deviceIdentifier = deviceIdentifier,
            transactionAmount = paymentAmount.paymentAmount,
            taxAmount = paymentAmount.taxAmount,
            tipAmount = paymentAmount.tipAmount,
            transactionType = transactionType,
        )
    }
}
