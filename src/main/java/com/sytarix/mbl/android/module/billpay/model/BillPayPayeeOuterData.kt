/*
 * Holds a payee as received from the outer layer and maps it to the module's BillPayPayee. Only
 * earliestPaymentDate is mutable, so it can be set after creation and before mapping.
 */
package com.sytarix.mbl.android.module.billpay.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.billpay.BillPayPayee

@Keep
data class BillPayPayeeOuterData(
    val payeeName: String,
    val nickName: String?,
    val payeeId: String,
    val maskedPayeeAccountNumber: String?,
    val phoneNumber: String?,
    val payeeUri: String,
    val addressAvailable: Boolean,
    val paperPaymentsEnabled: Boolean,
    val ebillCapable: Boolean,
    val ebillEnabled: Boolean,
    val groupId: String?,
    val address: OuterPayeeAddress?,
    val groupName: String?,
    var earliestPaymentDate: String?
) {
    /**
     * An empty masked account number, nickname or payee name becomes null, while the phone number
     * is passed through unchanged. The address is converted only when present. The ebill flags are
     * not passed.
     */
    fun toBillPayPayee(): BillPayPayee {
        return BillPayPayee.create(
            null,
            earliestPaymentDate,
            groupId,
            groupName,
            0,
            maskedPayeeAccountNumber?.ifEmpty { null },
            nickName?.ifEmpty { null },
            paperPaymentsEnabled,
            payeeId,
            payeeName?.ifEmpty { null },
            phoneNumber,
            addressAvailable,
            address?.toPayeeAddress(),
            payeeUri
        )
    }
}
