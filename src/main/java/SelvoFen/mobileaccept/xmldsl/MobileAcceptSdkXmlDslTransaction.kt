/*
 * Builds the XML request for each Mobile Accept SDK task as a TRANSACTION element, with one
 * concrete subclass per task input type. The base init adds the encoding and transaction-type
 * children first. Each subclass init then appends its own tags, read from its input, so child
 * order follows Kotlin's superclass-before-subclass init order. Accept subclasses also get every
 * shared Accept tag ahead of their card or device tags. Tag values are passed as XmlElement
 * lambdas through addTag, and generateGlassboxTrackingMap renders the finished element with
 * toXmlString(false, true) under the key "xml".
 */
package SelvoFen.mobileaccept.xmldsl

import SelvoFen.tracking2.GlassboxTrackable
import SelvoFen.mobileaccept.xmldsl.XmlDsl.XmlElement
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptBigDecimalFormat
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.MobileAcceptApiTaskInput
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.toMobileAcceptString

/**
 * XmlDsl for use with Mobile Accept SDK
 */
internal sealed class MobileAcceptSdkXmlDslTransaction<out ATI : MobileAcceptApiTaskInput>(
    open val apiTaskInput: ATI,
    apiTaskName: MobileAcceptSdkXmlDslName.ApiTaskName
) :
    XmlElement(MobileAcceptSdkXmlDslName.TransactionName.TRANSACTION),
    GlassboxTrackable {

    /**
     * Runs before any subclass init, so ENCODING and TRANSACTION_TYPE are always the first two
     * children of every transaction.
     */
    init {
        addXmlDslObject(XmlDsl.createElement(MobileAcceptSdkXmlDslName.TransactionName.ENCODING)) { "UTF-8" }
        // The type text is the xmlTagName of the ApiTaskName the concrete subclass passes up; for
        // example, Manual passes CC_AUTH.
        addXmlDslObject(XmlDsl.createElement(MobileAcceptSdkXmlDslName.TransactionName.TRANSACTION_TYPE)) {
            apiTaskName.xmlTagName
        }
    }

    /**
     * Groups the device setup tasks; it adds no tags of its own beyond the base pair.
     */
    internal sealed class Instantiation<out ATI : MobileAcceptApiTaskInput.Instantiation>(
        apiTaskInput: ATI,
        apiTaskName: MobileAcceptSdkXmlDslName.ApiTaskName
    ) :
        MobileAcceptSdkXmlDslTransaction<ATI>(apiTaskInput, apiTaskName) {

        /**
         * Sends a single ACTIVATION_INFO tag, created with the required flag set.
         */
        internal data class Initialization(
            override val apiTaskInput: MobileAcceptApiTaskInput.Instantiation.Initialize
        ) : Instantiation<MobileAcceptApiTaskInput.Instantiation.Initialize>(
            apiTaskInput,
            MobileAcceptSdkXmlDslName.ApiTaskName.INTERACTIVE_INITIALIZE
        ) {
            init {
                with(apiTaskInput) {
                    addTag(MobileAcceptSdkXmlDslName.Activation.ActivationInfoName.ACTIVATION_INFO, required = true) {
                        data.activationInfo
                    }
                }
            }
        }

        /**
         * Sends three tags, each created with the required flag set, after the base encoding and
         * type tags.
         */
        internal data class Activation(
            override val apiTaskInput: MobileAcceptApiTaskInput.Instantiation.Activate
        ) : Instantiation<MobileAcceptApiTaskInput.Instantiation.Activate>(
            apiTaskInput,
            MobileAcceptSdkXmlDslName.ApiTaskName.INTERACTIVE_ACTIVATE
        ) {
            init {
                with(apiTaskInput) {
                    addTag(MobileAcceptSdkXmlDslName.Activation.ActivationDeviceName.RN_CHAIN_CODE, required = true) {
                        // The tag lambda must return a String, so the chain code is turned into
                        // text with toString().
                        data.rnChainCode.toString()
                    }
                    addTag(MobileAcceptSdkXmlDslName.Activation.ActivationDeviceName.RN_CHAIN_CERT, required = true) {
                        data.rnChainCert
                    }
                    addTag(MobileAcceptSdkXmlDslName.Activation.ActivationDeviceName.UNIT_NUMBER, required = true) {
                        data.unitNumber
                    }
                }
            }
        }
    }

    /**
     * Groups the payment tasks; like Instantiation, it only forwards the input and task name to
     * the base class.
     */
    internal sealed class Payment<out ATI : MobileAcceptApiTaskInput.Payment>(
        apiTaskInput: ATI,
        apiTaskName: MobileAcceptSdkXmlDslName.ApiTaskName
    ) :
        MobileAcceptSdkXmlDslTransaction<ATI>(apiTaskInput, apiTaskName) {

        /**
         * Both tags use the default required = false, unlike the Instantiation tags.
         */
        internal data class ReceiptLookup(
            override val apiTaskInput: MobileAcceptApiTaskInput.Payment.ReceiptLookup
        ) : Payment<MobileAcceptApiTaskInput.Payment.ReceiptLookup>(
            apiTaskInput,
            MobileAcceptSdkXmlDslName.ApiTaskName.CC_RECEIPT_RETRIEVE
        ) {
            init {
                with(apiTaskInput) {
                    addTag(MobileAcceptSdkXmlDslName.Payment.PaymentCodeName.CC_TRAN_IDENT_GUID) { guid.paymentGUID }
                    addTag(MobileAcceptSdkXmlDslName.Payment.PaymentCodeName.CC_SYSTEM_CODE) { data.ccSystemCode }
                }
            }
        }

        /**
         * This init runs after the base init and before the Manual or Reader init, so the shared
         * tags sit between TRANSACTION_TYPE and the card or device tags.
         */
        internal sealed class Accept<out ATI : MobileAcceptApiTaskInput.Payment.Accept>(
            apiTaskInputAccept: ATI,
            apiTaskName: MobileAcceptSdkXmlDslName.ApiTaskName
        ) :
            Payment<ATI>(apiTaskInputAccept, apiTaskName) {

            init {
                // Walks every AcceptSharedName entry in declaration order. Inside with(enumName),
                // each entry's extractXmlDataFromInput builds the value lambda for this input, so
                // adding a shared tag needs no change here.
                MobileAcceptSdkXmlDslName.Payment.Accept.AcceptSharedName.values().forEach { enumName ->
                    with(enumName) {
                        addTag(enumName, tagData = extractXmlDataFromInput(apiTaskInputAccept))
                    }
                }
            }

            /**
             * Keyed card payment sent as CC_AUTH: amount, account, CVV, ZIP, expiry and a fixed
             * show-expiry flag.
             */
            internal data class Manual(
                override val apiTaskInput: MobileAcceptApiTaskInput.Payment.Accept.Manual
            ) : Accept<MobileAcceptApiTaskInput.Payment.Accept.Manual>(
                apiTaskInput,
                MobileAcceptSdkXmlDslName.ApiTaskName.CC_AUTH
            ) {
                init {
                    addTag(MobileAcceptSdkXmlDslName.Payment.Accept.AcceptCardName.CC_AMT) {
                        // this@Manual is needed because the lambda's receiver is an XmlElement;
                        // the qualifier reaches Manual's input with its specific type.
                        this@Manual.apiTaskInput.amount.paymentAmount.toMobileAcceptString(
                            MobileAcceptBigDecimalFormat.DOLLAR_AMOUNT
                        )
                    }
                    // Account, CVV and ZIP are the only Manual tags created with required = true;
                    // amount, expiry and SHOW_CARD_EXP use the default.
                    addTag(MobileAcceptSdkXmlDslName.Payment.Accept.AcceptCardName.CC_ACCOUNT, required = true) {
                        this@Manual.apiTaskInput.data.ccAccountNumber
                    }
                    addTag(MobileAcceptSdkXmlDslName.Payment.Accept.AcceptCardName.CC_CVV, required = true) { this@Manual.apiTaskInput.data.cvv }
                    addTag(MobileAcceptSdkXmlDslName.Payment.Accept.AcceptCardName.CC_AVS, required = true) { this@Manual.apiTaskInput.data.zipCode }
                    addTag(MobileAcceptSdkXmlDslName.Payment.Accept.AcceptCardName.CC_EXP) {
                        // Inserts the separator after every two digits when the date has none
                        this@Manual.apiTaskInput.data.expirationDateMMYY.run {
                            // Worked cases: "1225" is chunked into "12" and "25" and becomes
                            // "12/25"; "12/25" is left as is; "125" becomes "12/5"; an empty
                            // string stays empty.
                            if (!contains("/")) {
                                chunked(MONTH_LENGTH).joinToString(separator)
                            } else {
                                this
                            }
                        }
                    }
                    // Always the literal "TRUE", whatever the input holds.
                    addTag(MobileAcceptSdkXmlDslName.Payment.Accept.AcceptCardName.SHOW_CARD_EXP) { "TRUE" }
                }

                /**
                 * Both constants are used only by the expiry formatting above.
                 */
                companion object {
                    const val separator = "/"
                    const val MONTH_LENGTH = 2
                }
            }

            /**
             * Card-reader payment sent as INTERACTIVE_CREDIT_AUTH. It sends the amount and the
             * reader's identity instead of card fields, and none of its tags are required.
             */
            internal data class Reader(
                override val apiTaskInput: MobileAcceptApiTaskInput.Payment.Accept.Reader
            ) : Accept<MobileAcceptApiTaskInput.Payment.Accept.Reader>(
                apiTaskInput,
                MobileAcceptSdkXmlDslName.ApiTaskName.INTERACTIVE_CREDIT_AUTH
            ) {
                init {
                    addTag(MobileAcceptSdkXmlDslName.Payment.Accept.AcceptDeviceName.CREDIT_AMT) {
                        // Uses the same DOLLAR_AMOUNT formatting as Manual's CC_AMT, but the value
                        // goes under the CREDIT_AMT tag name.
                        this@Reader.apiTaskInput.amount.paymentAmount.toMobileAcceptString(
                            MobileAcceptBigDecimalFormat.DOLLAR_AMOUNT
                        )
                    }
                    addTag(MobileAcceptSdkXmlDslName.Payment.Accept.AcceptDeviceName.DEVICE_ID) { this@Reader.apiTaskInput.data.deviceId }
                    // The device type is written through its tagValue, not through the enum's own
                    // name.
                    addTag(MobileAcceptSdkXmlDslName.Payment.Accept.AcceptDeviceName.DEVICE_TYPE) { this@Reader.apiTaskInput.data.deviceType.tagValue }
                }
            }
        }

        /**
         * Unlike Accept, Cancel adds no shared tags, so each subclass lists everything it sends.
         */
        internal sealed class Cancel<out ATI : MobileAcceptApiTaskInput.Payment.Cancel>(
            apiTaskInputCancel: ATI,
            apiTaskName: MobileAcceptSdkXmlDslName.ApiTaskName
        ) :
            Payment<ATI>(apiTaskInputCancel, apiTaskName) {

            /**
             * A reversal sends only the GUID of the transaction to reverse, as CC_REVERSE.
             */
            internal data class Reverse(
                override val apiTaskInput: MobileAcceptApiTaskInput.Payment.Cancel.Reverse
            ) : Cancel<MobileAcceptApiTaskInput.Payment.Cancel.Reverse>(
                apiTaskInput,
                MobileAcceptSdkXmlDslName.ApiTaskName.CC_REVERSE
            ) {
                init {
                    // Takes the GUID from the input's guid, not from its data.
                    addTag(MobileAcceptSdkXmlDslName.Payment.Cancel.CreditLookupName.CC_TRAN_IDENT_GUID) {
                        this@Reverse.apiTaskInput.guid.paymentGUID
                    }
                }
            }

            /**
             * Credit sends the amount, tax and tip, each formatted as DOLLAR_AMOUNT, together with
             * the memo and two GUIDs.
             */
            internal data class Credit(
                override val apiTaskInput: MobileAcceptApiTaskInput.Payment.Cancel.Credit
            ) : Cancel<MobileAcceptApiTaskInput.Payment.Cancel.Credit>(
                apiTaskInput,
                MobileAcceptSdkXmlDslName.ApiTaskName.CC_CREDIT
            ) {
                init {
                    addTag(MobileAcceptSdkXmlDslName.Payment.Cancel.CreditName.CC_AMT) {
                        this@Credit.apiTaskInput.data.amount.paymentAmount.toMobileAcceptString(
                            MobileAcceptBigDecimalFormat.DOLLAR_AMOUNT
                        )
                    }
                    addTag(MobileAcceptSdkXmlDslName.Payment.Cancel.CreditName.TRAN_IDENT) {
                        this@Credit.apiTaskInput.data.paymentCreditMemo.paymentMemo
                    }
                    // TRAN_IDENT_GUID comes from the input's own guid, while
                    // CC_LOOK_UP_TRAN_IDENT_GUID on the next tag comes from data.lookupGUID; the
                    // two values must not be swapped.
                    addTag(MobileAcceptSdkXmlDslName.Payment.Cancel.CreditName.TRAN_IDENT_GUID) {
                        this@Credit.apiTaskInput.guid.paymentGUID
                    }
                    addTag(MobileAcceptSdkXmlDslName.Payment.Cancel.CreditName.CC_LOOK_UP_TRAN_IDENT_GUID) {
                        this@Credit.apiTaskInput.data.lookupGUID.paymentGUID
                    }
                    addTag(MobileAcceptSdkXmlDslName.Payment.Cancel.CreditName.TAX_AMOUNT) {
                        this@Credit.apiTaskInput.data.amount.taxAmount.toMobileAcceptString(
                            MobileAcceptBigDecimalFormat.DOLLAR_AMOUNT
                        )
                    }
                    addTag(MobileAcceptSdkXmlDslName.Payment.Cancel.CreditName.INCLUDED_TIP_AMT) {
                        this@Credit.apiTaskInput.data.amount.tipAmount.toMobileAcceptString(
                            MobileAcceptBigDecimalFormat.DOLLAR_AMOUNT
                        )
                    }
                }
            }
        }
    }

    /**
     * The task's XML with sensitive tags masked, as MobileAcceptApiTask logs it.
     */
    override fun generateGlassboxTrackingMap(): MutableMap<String, Any> =
        mutableMapOf("TYPE" to javaClass.simpleName, "xml" to toXmlString(false, true))

    /**
     * Generic over the receiver T, so it returns the exact subclass for chaining. N limits tag
     * names to MobileAcceptSdkXmlDslName enums. tagData is noinline because it is passed on as a
     * value, and the language forbids that for an inlined lambda.
     */
    inline fun <T, N> T.addTag(
        tagName: N,
        required: Boolean = false,
        noinline tagData: XmlElement.() -> String
    ): T where T : MobileAcceptSdkXmlDslTransaction<*>, N : MobileAcceptSdkXmlDslName, N : Enum<N> {
        // The element is created with the given required flag, which defaults to false, and the
        // value lambda is attached to it.
        addXmlDslObject(XmlDsl.createElement(tagName, required), tagData)
        return this
    }
}
