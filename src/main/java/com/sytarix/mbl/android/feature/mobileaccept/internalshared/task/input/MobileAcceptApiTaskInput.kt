package com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input

import androidx.annotation.CallSuper

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData

/**
 * Input data for MobileAccept tasks
 */
sealed interface MobileAcceptApiTaskInput {

    /**
     * Input data needed to complete the task
     */
    val data: MobileAcceptApiTaskInputData

    /**
     * Input data for instantiating/initializing the MobileAccept API
     */
    sealed interface Instantiation : MobileAcceptApiTaskInput {

        /**
         * Data for instantiating/initializing the MobileAccept API
         */
        override val data: MobileAcceptApiTaskInputData.InstantiationData

        /**
         * Input data for initializing the MobileAccept API
         */
        interface Initialize : Instantiation {
            /**
             * Instantiation is sealed, so a when over it is exhaustive with Initialize and
             * Activate. These two are not sealed, so implementations of them can live anywhere.
             */
            override val data: MobileAcceptApiTaskInputData.InstantiationData.Initialize
        }

        /**
         * Input data for activating the MobileAccept API
         */
        interface Activate : Instantiation {
            override val data: MobileAcceptApiTaskInputData.InstantiationData.Activate
        }
    }

    /**
     * Input data for payment-related tasks
     */
    sealed interface Payment : MobileAcceptApiTaskInput {

        /**
         * The data for the payment
         */
        override val data: MobileAcceptApiTaskInputData.PaymentData

        /**
         * The GUID for the payment
         */
        val guid: MobileAcceptApiTaskInputData.GUID

        /**
         * Input data for the lookup of a receipt
         */
        interface ReceiptLookup : Payment {

            /**
             * The data needed for the lookup of a receipt; by default an input
             * that relies on the default behaviour of [MobileAcceptApiTaskInputData.ReceiptLookupInputData]
             */
            override val data: MobileAcceptApiTaskInputData.ReceiptLookupInputData
                get() = object : MobileAcceptApiTaskInputData.ReceiptLookupInputData {}
        }

        /**
         * Input data for the cancellation of a payment
         */
        sealed interface Cancel : Payment {
            /**
             * The type argument ties cancel data to this branch. Credit and Reverse can narrow it
             * only because a val may be overridden with a subtype. So their data types must be
             * subtypes of CancelDataPayment<Cancel>.
             */
            override val data: MobileAcceptApiTaskInputData.CancelDataPayment<Cancel>

            /**
             * Input data for crediting a payment
             */
            interface Credit : Cancel {
                override val data: MobileAcceptApiTaskInputData.CreditPaymentInputData
            }

            /**
             * Input data for reversing a payment
             */
            interface Reverse : Cancel {
                override val data: MobileAcceptApiTaskInputData.ReversePaymentInputData

                /**
                 * The get: use-site target puts the annotation on the generated getter of guid,
                 * not on the property. This interface redeclares guid only to carry that
                 * annotation.
                 */
                @get:CallSuper
                override val guid: MobileAcceptApiTaskInputData.GUID
            }
        }

        /**
         * Input data for the acceptance of a payment
         */
        sealed interface Accept : Payment {
            /**
             * The same rule applies here: ReaderInputData and ManualInputData must be subtypes of
             * AcceptInputData<Accept> for the overrides to compile.
             */
            override val data: MobileAcceptApiTaskInputData.AcceptInputData<Accept>

            /**
             * The memo for the payment
             */
            val memo: MobileAcceptApiTaskInputData.Memo

            /**
             * The amount of the payment
             */
            val amount: MobileAcceptApiTaskInputData.PaymentAmount

            /**
             * Device data for the SDK activation
             */
            val sdkActivationDeviceData: MobileAcceptApiTaskInputData.SdkActivationDeviceData

            /**
             * Input data for the acceptance of a payment with a
             * payment reader
             */
            interface Reader : Accept {
                /**
                 * Reader and Manual are the only direct subtypes of the sealed Accept.
                 */
                override val data: MobileAcceptApiTaskInputData.ReaderInputData
            }

            /**
             * Input data for the acceptance of a payment manually
             */
            interface Manual : Accept {
                override val data: MobileAcceptApiTaskInputData.ManualInputData
            }
        }
    }
}
