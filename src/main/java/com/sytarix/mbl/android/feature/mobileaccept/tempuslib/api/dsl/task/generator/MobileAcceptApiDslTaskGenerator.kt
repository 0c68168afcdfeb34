package com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.dsl.task.generator

import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.dsl.MobileAcceptApiDsl
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.dsl.task.MobileAcceptApiDslTask

/**
 * An interface for generators that build the input of a given [MobileAcceptApiDslTask].
 */
@MobileAcceptApiDsl.Marker
internal interface MobileAcceptApiDslTaskGenerator<T : MobileAcceptApiDslTask> {

    /**
     * An interface used to build the necessary input fields for the Credit Payment task.
     */
    @MobileAcceptApiDsl.Marker
    interface CreditPayment : MobileAcceptApiDslTaskGenerator<MobileAcceptApiDslTask.Payment.CreditPayment> {
        /**
         * Builds the input for a credit payment task.
         */
        fun buildCreditPaymentTaskInput(init: MobileAcceptApiDslTask.Payment.CreditPayment.() -> Unit): MobileAcceptApiDslTask.Payment.CreditPayment
    }

    /**
     * An interface used to build the necessary input fields for the Accept Reader Payment task.
     */
    @MobileAcceptApiDsl.Marker
    interface AcceptReaderPayment : MobileAcceptApiDslTaskGenerator<MobileAcceptApiDslTask.Payment.ReaderPayment> {
        /**
         * Builds the input for a reader payment task.
         */
        fun buildReaderPaymentTaskInput(init: MobileAcceptApiDslTask.Payment.ReaderPayment.() -> Unit): MobileAcceptApiDslTask.Payment.ReaderPayment
    }

    /**
     * An interface used to build the necessary input fields for the Accept Manual Payment task.
     */
    @MobileAcceptApiDsl.Marker
    interface AcceptManualPayment : MobileAcceptApiDslTaskGenerator<MobileAcceptApiDslTask.Payment.ManualAccept> {
        /**
         * Builds the input for a manual payment task.
         */
        fun buildManualPaymentTaskInput(init: MobileAcceptApiDslTask.Payment.ManualAccept.() -> Unit): MobileAcceptApiDslTask.Payment.ManualAccept
    }

    /**
     * An interface used to build the necessary input fields for the Reverse Payment task.
     */
    @MobileAcceptApiDsl.Marker
    interface ReversePayment : MobileAcceptApiDslTaskGenerator<MobileAcceptApiDslTask.Payment.ReversePayment> {
        /**
         * Builds the input for a reverse payment task.
         */
        fun buildReversePaymentTaskInput(init: MobileAcceptApiDslTask.Payment.ReversePayment.() -> Unit): MobileAcceptApiDslTask.Payment.ReversePayment
    }

    /**
     * An interface used to build the necessary input for the Receipt Lookup task.
     */
    @MobileAcceptApiDsl.Marker
    interface ReceiptLookup : MobileAcceptApiDslTaskGenerator<MobileAcceptApiDslTask.Payment.ReceiptLookup> {

        /**
         * Builds the input for a receipt lookup task.
         */
        fun buildReceiptLookupTaskInput(init: MobileAcceptApiDslTask.Payment.ReceiptLookup.() -> Unit): MobileAcceptApiDslTask.Payment.ReceiptLookup
    }

    /**
     * An interface used to build the necessary input for the Initialize task.
     */
    @MobileAcceptApiDsl.Marker
    interface Initialization : MobileAcceptApiDslTaskGenerator<MobileAcceptApiDslTask.Initialization> {

        /**
         * Builds the input for an initialization task.
         */
        fun buildInitializationTaskInput(init: MobileAcceptApiDslTask.Initialization.() -> Unit): MobileAcceptApiDslTask.Initialization
    }

    /**
     * An interface used to build the necessary input for the Activate task.
     */
    @MobileAcceptApiDsl.Marker
    interface Activation : MobileAcceptApiDslTaskGenerator<MobileAcceptApiDslTask.Activation> {

        /**
         * Builds the input for an activation task.
         */
        fun buildActivationTaskInput(init: MobileAcceptApiDslTask.Activation.() -> Unit): MobileAcceptApiDslTask.Activation
    }
}
