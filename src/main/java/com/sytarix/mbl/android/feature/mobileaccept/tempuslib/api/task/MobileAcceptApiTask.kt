/*
 * Models each Mobile Accept SDK request as a task object that owns its typed input, its SDK task
 * type, a way to build request XML, and a map of values for Glassbox tracking. Callers get a task
 * from the companion's withInput overloads. trackGlassbox logs the outgoing request. readXmlResult
 * passes the SDK's XML reply, with taskType, to DefaultMobileAcceptTaskHandler and logs the typed
 * result once the parse succeeds. The InstantiationTask and PaymentTask branches narrow taskType
 * and taskInputs, so each concrete task can only pair with its own family of inputs.
 */
package com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task

import SelvoFen.mobileaccept.xmldsl.MobileAcceptSdkXmlDslTransaction
import SelvoFen.mobileaccept.xmldsl.XmlDsl
import SelvoFen.mobileaccept14.DefaultMobileAcceptTaskHandler
import SelvoFen.tracking2.GlassboxTrackable

import android.content.Context

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptBigDecimalFormat
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.MobileAcceptApiTaskInput
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.MobileAcceptApiTaskResult
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.toMobileAcceptString
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.type.MobileAcceptApiTaskType
import com.sytarix.mbl.android.lib.glassbox.GlassboxComponent

import io.reactivex.rxjava3.core.Single

/**
 * Every concrete task must supply invoke, taskType, taskInputs and trackingMap. Tracking output
 * always goes through the final generateGlassboxTrackingMap.
 */
sealed class MobileAcceptApiTask() : GlassboxTrackable {

    // Parses the SDK's XML response into a typed result and logs the result to Glassbox.
    internal inline fun <reified R : MobileAcceptApiTaskResult> readXmlResult(
        context: Context,
        xmlResponse: String
    ): Single<R> {
        // If the handler emits a result that is not an R, cast fails the Single with a
        // ClassCastException. doAfterSuccess runs the logging only after the subscriber has
        // received the value, so a failed parse logs nothing.
        return DefaultMobileAcceptTaskHandler.INSTANCE.execute(taskType, xmlResponse)
            .cast(R::class.java)
            .doAfterSuccess { result ->
                val glassbox = GlassboxComponent.GlassboxFactory.get()
                // Only Instantiation results get the task name and raw XML reply added. Other
                // results are logged with just their own tracking map.
                result.generateGlassboxTrackingMap().let { trackingMap ->
                    if (result is MobileAcceptApiTaskResult.Instantiation) {
                        trackingMap.apply {
                            this += ("task" to context.getString(taskType.sdkEvent.typeNameRes))
                            this += ("xml" to xmlResponse)
                        }
                    }
                    // The output event is logged under a different name from the input event in
                    // trackGlassbox, so the two can be told apart.
                    glassbox.logEvent("MOBILE_ACCEPT_SDK_OUTPUT", trackingMap)
                }
            }
    }

    /**
     * Call this before sending the request to record what is about to go to the SDK.
     */
    fun trackGlassbox(context: Context) {
        val glassbox = GlassboxComponent.GlassboxFactory.get()
        // The "input" map first holds TYPE set to the class name, for example "ManualPayment". The
        // apply then replaces TYPE with the SDK's XML tag name for this task type. The "xml" entry
        // comes from a fresh invoke() call, not a cached element.
        glassbox.logEvent(
            "MOBILE_ACCEPT_SDK_INPUT",
            mapOf(
                "task" to context.getString(taskType.sdkEvent.typeNameRes),
                "input" to generateGlassboxTrackingMap()
                    .apply { this += ("TYPE" to taskType.sdkEvent.xmlTagName) },
                "xml" to invoke().toXmlString(
                    false,
                    true
                )
            )
        )
    }

    /**
     * The plus operator and toMutableMap each return a new map, so callers can add keys without
     * changing trackingMap. A TYPE key already in trackingMap is overwritten by the class's simple
     * name.
     */
    final override fun generateGlassboxTrackingMap() =
        (trackingMap + ("TYPE" to javaClass.simpleName)).toMutableMap()

    /**
     * Builds the request XML for this task from taskInputs. It is called again on every use.
     */
    abstract fun invoke(): XmlDsl.XmlElement

    abstract val taskType: MobileAcceptApiTaskType

    abstract val taskInputs: MobileAcceptApiTaskInput

    /**
     * Subclasses compute this eagerly, at construction, from taskInputs.
     */
    abstract val trackingMap: Map<String, Any>

    /**
     * Activation has no input values to report, so it logs a fixed "NO_CONTENT" placeholder.
     */
    data class Activation(override val taskInputs: MobileAcceptApiTaskInput.Instantiation.Activate) :
        InstantiationTask() {
        override val taskType: MobileAcceptApiTaskType.Instantiation = MobileAcceptApiTaskType.Instantiation.Activate
        override val trackingMap: Map<String, Any> = mapOf("ACTIVATION_TASK" to "NO_CONTENT")
        override fun invoke(): XmlDsl.XmlElement = MobileAcceptSdkXmlDslTransaction.Instantiation.Activation(taskInputs)
    }

    data class Initialize(override val taskInputs: MobileAcceptApiTaskInput.Instantiation.Initialize) :
        InstantiationTask() {
        override val taskType: MobileAcceptApiTaskType.Instantiation = MobileAcceptApiTaskType.Instantiation.Initialize
        override val trackingMap: Map<String, Any> = mapOf("INITIALIZE_TASK" to "NO_CONTENT")
        override fun invoke(): XmlDsl.XmlElement = MobileAcceptSdkXmlDslTransaction.Instantiation.Initialization(taskInputs)
    }

    /**
     * Narrowing both properties ensures an instantiation task can only carry an instantiation type
     * and input.
     */
    sealed class InstantiationTask : MobileAcceptApiTask() {
        abstract override val taskType: MobileAcceptApiTaskType.Instantiation
        abstract override val taskInputs: MobileAcceptApiTaskInput.Instantiation
    }

    /**
     * Payment tasks are narrowed to payment types and inputs in the same way.
     */
    sealed class PaymentTask : MobileAcceptApiTask() {
        abstract override val taskType: MobileAcceptApiTaskType.Payment
        abstract override val taskInputs: MobileAcceptApiTaskInput.Payment
    }

    data class ManualPayment(override val taskInputs: MobileAcceptApiTaskInput.Payment.Accept.Manual) :
        PaymentTask() {
        override val taskType: MobileAcceptApiTaskType.Payment = MobileAcceptApiTaskType.Payment.Accept.Manual
        /**
         * An empty memo is logged as "NO MEMO" so the key never holds a blank value. The amount is
         * formatted with the DOLLAR_AMOUNT format before logging.
         */
        override val trackingMap: Map<String, Any> = buildMap {
            this += ("PAYMENT_GUID" to taskInputs.guid.paymentGUID)
            this += ("PAYMENT_MEMO" to taskInputs.memo.paymentMemo.ifEmpty { "NO MEMO" })
            this += ("PAYMENT_AMOUNT" to taskInputs.amount.paymentAmount.toMobileAcceptString(MobileAcceptBigDecimalFormat.DOLLAR_AMOUNT))
            this += ("SDK_ACTIVATION_DEVICE" to taskInputs.sdkActivationDeviceData)
        }
        override fun invoke(): XmlDsl.XmlElement = MobileAcceptSdkXmlDslTransaction.Payment.Accept.Manual(taskInputs)
    }

    data class ReaderPayment(override val taskInputs: MobileAcceptApiTaskInput.Payment.Accept.Reader) :
        PaymentTask() {
        override val taskType: MobileAcceptApiTaskType.Payment = MobileAcceptApiTaskType.Payment.Accept.Reader
        /**
         * Reader payments log the reader's device type tag and id first, then the same payment
         * keys as a manual payment.
         */
        override val trackingMap: Map<String, Any> = buildMap {
            this += ("READER_DEVICE_TYPE" to taskInputs.data.deviceType.tagValue)
            this += ("READER_DEVICE_ID" to taskInputs.data.deviceId)
            this += ("PAYMENT_GUID" to taskInputs.guid.paymentGUID)
            this += ("PAYMENT_MEMO" to taskInputs.memo.paymentMemo.ifEmpty { "NO MEMO" })
            this += ("PAYMENT_AMOUNT" to taskInputs.amount.paymentAmount.toMobileAcceptString(MobileAcceptBigDecimalFormat.DOLLAR_AMOUNT))
            this += ("SDK_ACTIVATION_DEVICE" to taskInputs.sdkActivationDeviceData)
        }
        override fun invoke(): XmlDsl.XmlElement = MobileAcceptSdkXmlDslTransaction.Payment.Accept.Reader(taskInputs)
    }

    data class ReceiptLookup(override val taskInputs: MobileAcceptApiTaskInput.Payment.ReceiptLookup) :
        PaymentTask() {
        override val taskType: MobileAcceptApiTaskType.Payment = MobileAcceptApiTaskType.Payment.ReceiptLookup
        /**
         * Logs only the lookup GUID and the CC system code.
         */
        override val trackingMap: Map<String, Any> = mapOf(
            "RECEIPT_LOOKUP_GUID" to taskInputs.guid.paymentGUID,
            "RECEIPT_PAYMENT_CC_SYSTEM_CODE" to taskInputs.data.ccSystemCode,
        )
        override fun invoke(): XmlDsl.XmlElement = MobileAcceptSdkXmlDslTransaction.Payment.ReceiptLookup(taskInputs)
    }

    data class ReversePayment(override val taskInputs: MobileAcceptApiTaskInput.Payment.Cancel.Reverse) :
        PaymentTask() {
        override val taskType: MobileAcceptApiTaskType.Payment = MobileAcceptApiTaskType.Payment.Cancel.Reverse
        /**
         * Logs only the GUID of the payment being reversed.
         */
        override val trackingMap: Map<String, Any> = mapOf("REVERSE_ORIGINAL_PAYMENT_GUID" to taskInputs.guid.paymentGUID)
        override fun invoke(): XmlDsl.XmlElement = MobileAcceptSdkXmlDslTransaction.Payment.Cancel.Reverse(taskInputs)
    }

    data class CreditPayment(override val taskInputs: MobileAcceptApiTaskInput.Payment.Cancel.Credit) :
        PaymentTask() {
        override val taskType: MobileAcceptApiTaskType.Payment = MobileAcceptApiTaskType.Payment.Cancel.Credit
        /**
         * Unlike the accept tasks, an empty credit memo is logged as it is, without a placeholder.
         */
        override val trackingMap: Map<String, Any> = mapOf(
            "CREDIT_GUID" to taskInputs.guid.paymentGUID,
            "CREDIT_AMOUNT" to taskInputs.data.amount.paymentAmount.toMobileAcceptString(MobileAcceptBigDecimalFormat.DOLLAR_AMOUNT),
            "CREDIT_MEMO" to taskInputs.data.paymentCreditMemo,
            "CREDIT_ORIGINAL_PAYMENT_GUID" to taskInputs.data.lookupGUID.paymentGUID,
        )
        override fun invoke(): XmlDsl.XmlElement = MobileAcceptSdkXmlDslTransaction.Payment.Cancel.Credit(taskInputs)
    }

    companion object {
        /**
         * The when has no else branch, so it compiles only while every payment input subtype is
         * mapped to a task. A new input subtype therefore needs a new case here.
         */
        fun withInput(taskInput: MobileAcceptApiTaskInput.Payment): PaymentTask =
            when (taskInput) {
                is MobileAcceptApiTaskInput.Payment.Accept.Manual -> ManualPayment(taskInput)
                is MobileAcceptApiTaskInput.Payment.Accept.Reader -> ReaderPayment(taskInput)
                is MobileAcceptApiTaskInput.Payment.Cancel.Credit -> CreditPayment(taskInput)
                is MobileAcceptApiTaskInput.Payment.Cancel.Reverse -> ReversePayment(taskInput)
                is MobileAcceptApiTaskInput.Payment.ReceiptLookup -> ReceiptLookup(taskInput)
            }

        /**
         * Kotlin picks this overload or the payment one from the argument's static type. The
         * return type tells the caller which task family it received.
         */
        fun withInput(taskInput: MobileAcceptApiTaskInput.Instantiation): InstantiationTask =
            when (taskInput) {
                is MobileAcceptApiTaskInput.Instantiation.Activate -> Activation(taskInput)
                is MobileAcceptApiTaskInput.Instantiation.Initialize -> Initialize(taskInput)
            }
    }
}
