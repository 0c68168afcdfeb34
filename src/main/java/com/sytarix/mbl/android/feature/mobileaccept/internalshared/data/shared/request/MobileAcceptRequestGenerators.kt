/*
 * Declares the sealed family of request-generator contracts for the mobile accept feature, grouped
 * by area. The payment history and taxes contracts expose header objects, the metadata and SDK
 * contracts build request bodies from caller inputs, and a functional contract turns an object
 * into a header map. Callers depend on the narrow sub-interface they need.
 */
package com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.shared.request

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.accounts.request.MobileAcceptSdkActivationUpdateRequest
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.metadata.MobileAcceptPaymentMetaDataEvent
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.metadata.request.MobileAcceptTransactionMetaDataRequest
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData

/**
 * Only direct subtypes are limited to this module and package; the nested interfaces are not
 * sealed, so their implementations can live anywhere.
 */
sealed interface MobileAcceptRequestGenerators {
    interface PaymentRequests : MobileAcceptRequestGenerators {
        interface History : PaymentRequests {
            val paymentHistoryRequestHeaders: MobileAcceptRequestHeaders
        }

        interface MetaData : PaymentRequests {
            fun generateTransactionMetaDataRequest(
                paymentAmount: MobileAcceptApiTaskInputData.PaymentAmount,
                transactionType: MobileAcceptPaymentMetaDataEvent,
                r2sMigratedUser: Boolean,
            ): MobileAcceptTransactionMetaDataRequest
        }
    }

    interface TaxesRequests : MobileAcceptRequestGenerators {
        val mobileAcceptTaxesRequestHeaders: MobileAcceptRequestHeaders
    }

    interface SdkRequests : MobileAcceptRequestGenerators {
        fun generateSdkActivationUpdateRequest(
            sdkActivation: String,
            r2sMigratedUser: Boolean,
        ): MobileAcceptSdkActivationUpdateRequest
    }

    fun interface GeneratesHeaderMap : MobileAcceptRequestGenerators {
        operator fun invoke(): Map<String, String>
    }
}
