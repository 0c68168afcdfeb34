/*
 * Names the XML tags used to build mobile accept SDK requests, grouped by nested sealed interfaces
 * into task names, transaction fields, activation, payment accept, payment cancel and payment
 * codes. Every enum derives its tag by removing the underscores from the constant name, so the tag
 * is the upper-case name run together. Because the hierarchy is sealed, a when over these types
 * can be exhaustive. ApiTaskName also carries a string resource for each task. AcceptSharedName
 * alone maps each tag to a value read from a payment input, and returns that value as a lambda
 * with an XmlDsl.XmlElement receiver.
 */
package SelvoFen.mobileaccept.xmldsl

import androidx.annotation.StringRes
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptBigDecimalFormat
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.R
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.isNotZero
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.MobileAcceptApiTaskInput
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.toMobileAcceptString

sealed interface MobileAcceptSdkXmlDslName {
    val xmlTagName: String

    enum class ApiTaskName(@StringRes val typeNameRes: Int) : MobileAcceptSdkXmlDslName {
        INTERACTIVE_ACTIVATE(R.string.mobile_accept_api_task_activation),
        INTERACTIVE_INITIALIZE(R.string.mobile_accept_api_task_initialize),
        CC_AUTH(R.string.mobile_accept_api_task_payment_manual),
        INTERACTIVE_CREDIT_AUTH(R.string.mobile_accept_api_task_payment_reader),
        CC_REVERSE(R.string.mobile_accept_api_task_payment_reverse),
        CC_CREDIT(R.string.mobile_accept_api_task_payment_credit),
        CC_RECEIPT_RETRIEVE(R.string.mobile_accept_api_task_receipt_lookup);

        /**
         * CC_RECEIPT_RETRIEVE becomes CCRECEIPTRETRIEVE; the letter case is kept.
         */
        override val xmlTagName: String = name.replace("_", "")
    }

    enum class TransactionName : MobileAcceptSdkXmlDslName {
        TRANSACTION,
        ENCODING,
        TRANSACTION_TYPE;

        /**
         * TRANSACTION_TYPE becomes TRANSACTIONTYPE.
         */
        override val xmlTagName: String = name.replace("_", "")
    }

    sealed interface Activation : MobileAcceptSdkXmlDslName {
        enum class ActivationDeviceName : Activation {
            RN_CHAIN_CODE,
            RN_CHAIN_CERT,
            UNIT_NUMBER;

            /**
             * RN_CHAIN_CERT becomes RNCHAINCERT.
             */
            override val xmlTagName: String = name.replace("_", "")
        }

        enum class ActivationInfoName : Activation {
            ACTIVATION_INFO;

            override val xmlTagName: String = name.replace("_", "")
        }
    }

    sealed interface Payment : MobileAcceptSdkXmlDslName {
        sealed interface Accept : Payment {
            enum class AcceptDeviceName : Accept {
                DEVICE_TYPE,
                DEVICE_ID,
                CREDIT_AMT;

                override val xmlTagName: String = name.replace("_", "")
            }

            enum class AcceptCardName : Accept {
                CC_ACCOUNT,
                CC_EXP,
                CC_CVV,
                CC_AVS,
                CC_NAME,
                CC_AMT,
                SHOW_CARD_EXP;

                override val xmlTagName: String = name.replace("_", "")
            }

            enum class AcceptSharedName : Accept {
                STATION_IDENT,
                TRAN_IDENT_GUID,
                TRAN_IDENT,
                INCLUDED_TIP_AMT,
                TAX_AMOUNT;

                override val xmlTagName: String = name.replace("_", "")

                /**
                 * The value is read from the input once, when this function runs, not each time
                 * the returned lambda is called.
                 */
                fun extractXmlDataFromInput(input: MobileAcceptApiTaskInput.Payment.Accept): XmlDsl.XmlElement.() -> String {
                    // There is no else branch, so a new AcceptSharedName constant fails to compile until it
                    // is mapped here.
                    val xmlData = when (this) {
                        // Reads the value from a property named sdkActivationDevice on the input's
                        // activation device data.
                        STATION_IDENT -> input.sdkActivationDeviceData.sdkActivationDevice
                        TRAN_IDENT_GUID -> input.guid.paymentGUID
                        TRAN_IDENT -> input.memo.paymentMemo
                        INCLUDED_TIP_AMT -> {
                            // When isNotZero is false, the tag gets empty content instead of a
                            // formatted amount.
                            if (input.amount.tipAmount.isNotZero.not()) {
                                ""
                            } else {
                                input.amount.tipAmount.toMobileAcceptString(MobileAcceptBigDecimalFormat.DOLLAR_AMOUNT)
                            }
                        }

                        // A zero tax amount gives empty tag content; any other amount is formatted
                        // with the DOLLAR_AMOUNT format.
                        TAX_AMOUNT -> {
                            if (input.amount.taxAmount.isNotZero.not()) {
                                ""
                            } else {
                                input.amount.taxAmount.toMobileAcceptString(MobileAcceptBigDecimalFormat.DOLLAR_AMOUNT)
                            }
                        }
                    }
                    // The lambda ignores its XmlElement receiver and always returns the captured
                    // string.
                    return { xmlData }
                }
            }
        }

        sealed interface Cancel : Payment {
            enum class CreditName : Cancel {
                /**
                 * CC_AMT here produces the same tag string as AcceptCardName.CC_AMT, but the two
                 * are distinct constants of different types.
                 */
                CC_AMT,
                /**
                 * CC_LOOK_UP_TRAN_IDENT_GUID becomes CCLOOKUPTRANIDENTGUID.
                 */
                CC_LOOK_UP_TRAN_IDENT_GUID,
                TRAN_IDENT_GUID,
                TRAN_IDENT,
                TAX_AMOUNT,
                INCLUDED_TIP_AMT;

                override val xmlTagName: String = name.replace("_", "")
            }

            enum class CreditLookupName : Cancel {
                /**
                 * Produces CCTRANIDENTGUID, the same tag string as
                 * PaymentCodeName.CC_TRAN_IDENT_GUID.
                 */
                CC_TRAN_IDENT_GUID;

                override val xmlTagName: String = name.replace("_", "")
            }
        }

        enum class PaymentCodeName : Payment {
            CC_TRAN_IDENT_GUID,
            CC_SYSTEM_CODE;

            override val xmlTagName: String = name.replace("_", "")
        }
    }
}
