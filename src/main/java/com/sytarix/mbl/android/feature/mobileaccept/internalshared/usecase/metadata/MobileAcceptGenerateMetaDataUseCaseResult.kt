package com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.metadata

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.metadata.MobileAcceptPaymentMetaDataEvent
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.di.error.MobileAcceptErrorCode
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData.GUID
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData.PaymentAmount

import java.util.UUID

/**
 * Every result carries the paymentAmount and event it was built from. Only Success takes its guid
 * as a constructor argument; Error and Mocked generate their own.
 */
sealed class MobileAcceptGenerateMetaDataUseCaseResult {
    abstract val paymentAmount: PaymentAmount
    abstract val event: MobileAcceptPaymentMetaDataEvent
    abstract val guid: GUID

    data class Success(
        override val paymentAmount: PaymentAmount,
        override val event: MobileAcceptPaymentMetaDataEvent,
        override val guid: GUID
    ) : MobileAcceptGenerateMetaDataUseCaseResult()

    data class Error(
        override val paymentAmount: PaymentAmount,
        override val event: MobileAcceptPaymentMetaDataEvent,
        val errorCode: MobileAcceptErrorCode,
    ) : MobileAcceptGenerateMetaDataUseCaseResult() {
        // Not part of equals/copy: a fresh random GUID per instance
        override val guid: GUID = object : GUID {
            // Evaluated once at construction; each later pncTransactionGuid() call returns the
            // same UUID that this string holds.
            private val uuid: UUID = UUID.randomUUID()
            override val paymentGUID: String = uuid.toString()

            override fun pncTransactionGuid(): UUID {
                return uuid
            }
        }
    }

    data class Mocked(
        override val paymentAmount: PaymentAmount,
        override val event: MobileAcceptPaymentMetaDataEvent
    ) : MobileAcceptGenerateMetaDataUseCaseResult() {
        // Not part of equals/copy: a fresh random GUID per instance
        override val guid: GUID = object : GUID {
            // As in Error, both members return the one stored value.
            private val uuid: UUID = UUID.randomUUID()
            override val paymentGUID: String = uuid.toString()

            override fun pncTransactionGuid(): UUID {
                return uuid
            }
        }
    }
}
