/*
 * Holds the merchant and transaction identifiers of a reverse request; the transient lookup GUID
 * stays out of the serialized fields and only feeds the reverse input data.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.transaction.cancel.reverse

import androidx.annotation.Keep
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData.GUID
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData.ReversePaymentInputData

@Keep
data class MobileAcceptTransactionReverseRequest(
    val merchantId: String = "",
    val pncTransactionGuid: String = "",
    @Transient
    val lookupGUID: GUID
) {

    /**
     * Each call builds a new anonymous ReversePaymentInputData holding only the lookup GUID;
     * merchantId and pncTransactionGuid are not carried over.
     */
    fun toReverseInputData() = object: ReversePaymentInputData {
        override val guid: GUID = this@MobileAcceptTransactionReverseRequest.lookupGUID
    }

}
