/*
 * Holds a transaction's metadata response: its UUID, its processing fee and two private flags that
 * classify the instance. The error-code constructor, also reached through fromErrorCode, builds a
 * locally generated placeholder with a random UUID and zero fee. That placeholder counts as a
 * network error and records the cause.
 */
package com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.metadata.response

import androidx.annotation.Keep
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.di.error.MobileAcceptErrorCode
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData
import java.math.BigDecimal
import java.util.UUID

@Keep
data class MobileAcceptTransactionMetaDataResponseData(
    val pncTransactionGuid: UUID = UUID.randomUUID(),
    val transactionProcessingFee: BigDecimal = BigDecimal.ZERO,
    private val isLocallyGenerated: Boolean = false,
    private val isFromNetwork: Boolean = true
) : MobileAcceptApiTaskInputData.GUID {
    /**
     * Declared in the body, so equals, hashCode and toString ignore it, and copy resets it to
     * NONE.
     */
    var cause = MobileAcceptErrorCode.NONE

    constructor(errorCode: MobileAcceptErrorCode = MobileAcceptErrorCode.NONE) : this(
        isLocallyGenerated = true,
        isFromNetwork = true
    ) {
        cause = errorCode
    }

    override val paymentGUID: String = pncTransactionGuid.toString() // Needed to implement MobileAcceptApiTaskInputData.GUID

    override fun pncTransactionGuid(): UUID = pncTransactionGuid

    /**
     * True for instances from the error-code constructor; the primary-constructor defaults give
     * false.
     */
    val isFromNetworkError: Boolean = isLocallyGenerated and isFromNetwork

    /**
     * True only when a caller passes isLocallyGenerated true and isFromNetwork false to the
     * primary constructor.
     */
    val isMocked: Boolean = !isFromNetwork and isLocallyGenerated

    companion object {
        fun fromErrorCode(errorCode: MobileAcceptErrorCode = MobileAcceptErrorCode.NONE): MobileAcceptTransactionMetaDataResponseData =
            MobileAcceptTransactionMetaDataResponseData(errorCode)
    }
}
