package com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result

import androidx.annotation.CallSuper
import androidx.annotation.NonNull
import SelvoFen.tracking2.GlassboxTrackable
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData

/** Interface that holds the result of the Mobile Accept API task.  */
interface MobileAcceptApiTaskResult : GlassboxTrackable {

    /** The result data wrapper that holds more data on the specific task  */
    val resultStatus: MobileAcceptApiTaskResultData.Status

    val isSuccess: Boolean get() = resultStatus.tranSuccess
    val isNetworkError: Boolean get() = resultStatus.isNetworkError
    val isFailure: Boolean get() = resultStatus.isFailed
    val isError: Boolean get() = resultStatus.isInstantiationError
    val isCancelled: Boolean get() = resultStatus.isCancelled

    /**
     * Implementations that override this are expected to call it so the status fields stay in the
     * tracking map. Payments does this and then adds its own sections.
     */
    @CallSuper
    override fun generateGlassboxTrackingMap(): MutableMap<String, Any> = resultStatus.generateGlassboxTrackingMap().toTrackingMap()

    /** Interface that holds the result of an Instantiation task.  */
    interface Instantiation : MobileAcceptApiTaskResult {

        /** Property that holds the activation and initialization result data  */
        val activationResult: MobileAcceptApiTaskResultData.Instantiation

        val serviceIsReadyForPayments: Boolean

        @get:NonNull
        val isSdkActivationResult: Boolean get() = activationResult.activationResult
        @get:NonNull
        val isSdkInitializationResult: Boolean get() = serviceIsReadyForPayments
        // True only when the status succeeded, the SDK activated and the service is ready for
        // payments. Any one false makes the whole result false.
        val isReadyForInitialization: Boolean get() = isSuccess && isSdkActivationResult && isSdkInitializationResult

        // Starts from the status map and adds these two keys. "activatedSuccessfully" comes from
        // activationResult.
        override fun generateGlassboxTrackingMap(): MutableMap<String, Any> {
            val trackingMap = super.generateGlassboxTrackingMap()
            trackingMap["activatedSuccessfully"] = activationResult.activationResult
            trackingMap["serviceIsReadyForPayments"] = serviceIsReadyForPayments
            return trackingMap
        }
    }

    /**
     * Interface that holds the result of a Payment task.
     */
    interface Payments : MobileAcceptApiTaskResult {

        /** Property that holds the card payment result data  */
        val creditPaymentResultData: MobileAcceptApiTaskResultData.Payment.Cancel.Credit

        /** Property that holds the card payment information  */
        val paymentCard: MobileAcceptApiTaskResultData.Payment.Card

        /** Property that holds the store information of the terminal  */
        val paymentStore: MobileAcceptApiTaskResultData.Payment.Store

        /** Property that holds the card payment amount information  */
        val paymentAmount: MobileAcceptApiTaskResultData.Payment.Amount

        val paymentCardCvv: MobileAcceptApiTaskResultData.Payment.CardCvv

        val paymentCapabilities: MobileAcceptApiTaskResultData.Payment.Capabilities

        val paymentMetaData: MobileAcceptApiTaskResultData.Payment.MetaData

        override val isCancelled: Boolean get() = resultStatus.isCancelled

        @CallSuper
        override fun generateGlassboxTrackingMap(): MutableMap<String, Any> {
            // Starts from the status map. Each later putAll overwrites any repeated key, so when
            // sections share a key, the one added last wins.
            val trackingMap = super.generateGlassboxTrackingMap()
            trackingMap.putAll(paymentCard.generateGlassboxTrackingMap().toTrackingMap())
            trackingMap.putAll(paymentStore.generateGlassboxTrackingMap().toTrackingMap())
            trackingMap.putAll(paymentAmount.generateGlassboxTrackingMap().toTrackingMap())
            trackingMap.putAll(paymentCapabilities.generateGlassboxTrackingMap().toTrackingMap())
            trackingMap.putAll(paymentMetaData.generateGlassboxTrackingMap().toTrackingMap())
            return trackingMap
        }
    }
}

/**
 * A section's tracking map (typed Map<*, *> by GlassboxTrackable) as the String-keyed map the
 * results build: keys by their string form, entries without a value left out.
 */
private fun Map<*, *>.toTrackingMap(): MutableMap<String, Any> {
    val trackingMap = LinkedHashMap<String, Any>()
    for ((key, value) in this) {
        if (value != null) trackingMap[key.toString()] = value
    }
    return trackingMap
}
