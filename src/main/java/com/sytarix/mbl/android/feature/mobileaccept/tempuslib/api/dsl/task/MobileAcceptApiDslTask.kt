/*
 * Builds mobile-accept API task requests through a typed builder vocabulary. Each builder function
 * wraps one XML name constant from MobileAcceptSdkXmlDslName in a Tag whose subtype fixes the
 * value kind (string, int, BigDecimal or reader). It then passes that tag, together with the
 * caller's lambda, to initTag inherited from MobileAcceptApiDsl.Root. Every concrete task except
 * ReceiptLookup sets its transaction type in an init block when constructed. Payment supplies the
 * shared guid function, and Accept adds the fields common to card accepts while leaving amount for
 * each subclass to bind to its own name.
 */
package com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.dsl.task

import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.dsl.MobileAcceptApiDsl
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.dsl.MobileAcceptApiDsl.Tag
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.type.MobileAcceptApiTaskType
import SelvoFen.mobileaccept.xmldsl.MobileAcceptSdkXmlDslName

/**
 * Being sealed, this class's direct subclasses must live in its own package and module, so a when
 * over task kinds can be checked for exhaustiveness.
 */
@MobileAcceptApiDsl.Marker
sealed class MobileAcceptApiDslTask : MobileAcceptApiDsl.Root() {
    /**
     * Activation task with a unit number and an RN chain cert and code.
     */
    @MobileAcceptApiDsl.Marker
    class Activation : MobileAcceptApiDslTask() {

        /**
         * Runs after the Root superclass constructor has finished, so transactionType can rely on
         * Root's state and the type is already set before the caller calls any builder function.
         */
        init {
            transactionType { setTo(MobileAcceptApiTaskType.Instantiation.Activate) }
        }

        /**
         * Each builder here returns whatever initTag returns for the tag it was given.
         */
        fun unitNumber(init: Tag.WithString.() -> Unit) =
            initTag(
                tag = Tag.WithString(MobileAcceptSdkXmlDslName.Activation.ActivationDeviceName.UNIT_NUMBER),
                init = init
            )

        fun rnChainCert(init: Tag.WithString.() -> Unit) =
            initTag(
                tag = Tag.WithString(MobileAcceptSdkXmlDslName.Activation.ActivationDeviceName.RN_CHAIN_CERT),
                init = init
            )

        /**
         * Unlike the two string fields above, the chain code is carried as an int tag.
         */
        fun rnChainCode(init: Tag.WithInt.() -> Unit) =
            initTag(
                tag = Tag.WithInt(MobileAcceptSdkXmlDslName.Activation.ActivationDeviceName.RN_CHAIN_CODE),
                init = init
            )
    }

    /**
     * App start task with optional activation information.
     */
    @MobileAcceptApiDsl.Marker
    class Initialization : MobileAcceptApiDslTask() {

        /**
         * As with Activation, the transaction type is fixed at construction and the caller cannot
         * choose it.
         */
        init {
            transactionType { setTo(MobileAcceptApiTaskType.Instantiation.Initialize) }
        }

        /**
         * Activation info is an int tag and is the only field this task offers beyond the
         * transaction type.
         */
        fun activationInfo(init: Tag.WithInt.() -> Unit) =
            initTag(
                tag = Tag.WithInt(MobileAcceptSdkXmlDslName.Activation.ActivationInfoName.ACTIVATION_INFO),
                init = init
            )
    }

    /**
     * ONLY contains tags here that are used by multiple types of payments.
     */
    @MobileAcceptApiDsl.Marker
    sealed class Payment : MobileAcceptApiDslTask() {

        /**
         * Set the global unique identifier for the transaction.
         */
        open fun guid(init: Tag.WithString.() -> Unit) =
            initTag(
                tag = Tag.WithString(MobileAcceptSdkXmlDslName.Payment.Accept.AcceptSharedName.TRAN_IDENT_GUID),
                init = init
            )

        /**
         * Base class for payment transactions that begin with a payment being
         * accepted from a card.
         */
        @MobileAcceptApiDsl.Marker
        abstract class Accept : Payment() {

            // Abstract because the amount maps to a different XML name per accept kind:
            // ManualAccept binds it to AcceptCardName.CC_AMT and ReaderPayment to
            // AcceptDeviceName.CREDIT_AMT.
            abstract fun amount(init: Tag.WithBigDecimal.() -> Unit): Tag.WithBigDecimal

            // Memo is written under AcceptSharedName.TRAN_IDENT, which is a separate name from the
            // TRAN_IDENT_GUID used by guid.
            fun memo(init: Tag.WithString.() -> Unit) =
                initTag(
                    tag = Tag.WithString(MobileAcceptSdkXmlDslName.Payment.Accept.AcceptSharedName.TRAN_IDENT),
                    init = init
                )

            // Maps to AcceptSharedName.STATION_IDENT, so the device value is sent under that name.
            fun sdkActivationDevice(init: Tag.WithString.() -> Unit) =
                initTag(
                    tag = Tag.WithString(MobileAcceptSdkXmlDslName.Payment.Accept.AcceptSharedName.STATION_IDENT),
                    init = init
                )

            fun taxAmount(init: Tag.WithBigDecimal.() -> Unit) =
                initTag(
                    tag = Tag.WithBigDecimal(MobileAcceptSdkXmlDslName.Payment.Accept.AcceptSharedName.TAX_AMOUNT),
                    init = init
                )

            // Maps to AcceptSharedName.INCLUDED_TIP_AMT.
            fun tipAmount(init: Tag.WithBigDecimal.() -> Unit) =
                initTag(
                    tag = Tag.WithBigDecimal(MobileAcceptSdkXmlDslName.Payment.Accept.AcceptSharedName.INCLUDED_TIP_AMT),
                    init = init
                )
        }

        /**
         * Manual payment accept.
         */
        @MobileAcceptApiDsl.Marker
        class ManualAccept : Accept() {

            /**
             * Runs after the Accept and Payment constructors, so inherited builders such as memo
             * and guid are usable with the type already set.
             */
            init {
                transactionType { setTo(MobileAcceptApiTaskType.Payment.Accept.Manual) }
            }

            /**
             * The declared abstract return type Tag.WithBigDecimal is satisfied because initTag is
             * given a Tag.WithBigDecimal here.
             */
            override fun amount(init: Tag.WithBigDecimal.() -> Unit) =
                initTag(
                    tag = Tag.WithBigDecimal(MobileAcceptSdkXmlDslName.Payment.Accept.AcceptCardName.CC_AMT),
                    init = init
                )

            /**
             * The card fields below all come from AcceptCardName and carry their values as
             * strings, including the expiration date and security code.
             */
            fun cardNumber(init: Tag.WithString.() -> Unit) =
                initTag(
                    tag = Tag.WithString(MobileAcceptSdkXmlDslName.Payment.Accept.AcceptCardName.CC_ACCOUNT),
                    init = init
                )

            fun expirationDate(init: Tag.WithString.() -> Unit) =
                initTag(
                    tag = Tag.WithString(MobileAcceptSdkXmlDslName.Payment.Accept.AcceptCardName.CC_EXP),
                    init = init
                )

            fun securityCode(init: Tag.WithString.() -> Unit) =
                initTag(
                    tag = Tag.WithString(MobileAcceptSdkXmlDslName.Payment.Accept.AcceptCardName.CC_CVV),
                    init = init
                )

            fun zipCode(init: Tag.WithString.() -> Unit) =
                initTag(
                    tag = Tag.WithString(MobileAcceptSdkXmlDslName.Payment.Accept.AcceptCardName.CC_AVS),
                    init = init
                )
        }

        /**
         * Card reader payment accept.
         */
        @MobileAcceptApiDsl.Marker
        class ReaderPayment : Accept() {

            /**
             * Selects the reader accept type, which pairs with the device fields below rather than
             * the card fields of ManualAccept.
             */
            init {
                transactionType { setTo(MobileAcceptApiTaskType.Payment.Accept.Reader) }
            }

            /**
             * Uses the device-side amount name CREDIT_AMT instead of the card-side CC_AMT.
             */
            override fun amount(init: Tag.WithBigDecimal.() -> Unit) =
                initTag(
                    tag = Tag.WithBigDecimal(MobileAcceptSdkXmlDslName.Payment.Accept.AcceptDeviceName.CREDIT_AMT),
                    init = init
                )

            fun deviceId(init: Tag.WithString.() -> Unit) =
                initTag(
                    tag = Tag.WithString(MobileAcceptSdkXmlDslName.Payment.Accept.AcceptDeviceName.DEVICE_ID),
                    init = init
                )

            /**
             * Tag.WithReader restricts the device type to that tag's own value kind instead of a
             * free string.
             */
            fun deviceType(init: Tag.WithReader.() -> Unit) =
                initTag(
                    tag = Tag.WithReader(MobileAcceptSdkXmlDslName.Payment.Accept.AcceptDeviceName.DEVICE_TYPE),
                    init = init
                )
        }

        /**
         * Credit payment refund.
         */
        @MobileAcceptApiDsl.Marker
        class CreditPayment : Payment() {

            /**
             * Extends Payment directly rather than Accept, so it has no amount, memo or tip
             * functions and defines refund-specific ones instead.
             */
            init {
                transactionType { setTo(MobileAcceptApiTaskType.Payment.Cancel.Credit) }
            }

            /**
             * Refund fields use names from Payment.Cancel.CreditName, separate from the accept
             * names, even where the short name (CC_AMT, TAX_AMOUNT) matches.
             */
            fun refundAmount(init: Tag.WithBigDecimal.() -> Unit) =
                initTag(
                    tag = Tag.WithBigDecimal(MobileAcceptSdkXmlDslName.Payment.Cancel.CreditName.CC_AMT),
                    init = init
                )

            /**
             * Separate from the inherited guid: a credit task can set both its own TRAN_IDENT_GUID
             * and this CC_LOOK_UP_TRAN_IDENT_GUID.
             */
            fun lookupGuid(init: Tag.WithString.() -> Unit) =
                initTag(
                    tag = Tag.WithString(MobileAcceptSdkXmlDslName.Payment.Cancel.CreditName.CC_LOOK_UP_TRAN_IDENT_GUID),
                    init = init
                )

            fun refundMemo(init: Tag.WithString.() -> Unit) =
                initTag(
                    tag = Tag.WithString(MobileAcceptSdkXmlDslName.Payment.Cancel.CreditName.TRAN_IDENT),
                    init = init
                )

            fun refundTaxAmount(init: Tag.WithBigDecimal.() -> Unit) =
                initTag(
                    tag = Tag.WithBigDecimal(MobileAcceptSdkXmlDslName.Payment.Cancel.CreditName.TAX_AMOUNT),
                    init = init
                )

            fun refundTipAmount(init: Tag.WithBigDecimal.() -> Unit) =
                initTag(
                    tag = Tag.WithBigDecimal(MobileAcceptSdkXmlDslName.Payment.Cancel.CreditName.INCLUDED_TIP_AMT),
                    init = init
                )
        }

        /**
         * Payment reversal.
         */
        @MobileAcceptApiDsl.Marker
        class ReversePayment : Payment() {

            /**
             * Sets only the type; the one field this task offers is the guid it inherits from
             * Payment.
             */
            init {
                transactionType { setTo(MobileAcceptApiTaskType.Payment.Cancel.Reverse) }
            }
        }

        /**
         * Payment receipt lookup.
         */
        @MobileAcceptApiDsl.Marker
        class ReceiptLookup : Payment() {

            /**
             * Overrides the inherited guid so that calling guid on a receipt lookup writes
             * PaymentCodeName.CC_TRAN_IDENT_GUID instead of the accept TRAN_IDENT_GUID.
             */
            override fun guid(init: Tag.WithString.() -> Unit) =
                initTag(
                    tag = Tag.WithString(MobileAcceptSdkXmlDslName.Payment.PaymentCodeName.CC_TRAN_IDENT_GUID),
                    init = init
                )

            /**
             * Maps to PaymentCodeName.CC_SYSTEM_CODE and is carried as a string.
             */
            fun systemCode(init: Tag.WithString.() -> Unit) =
                initTag(
                    tag = Tag.WithString(MobileAcceptSdkXmlDslName.Payment.PaymentCodeName.CC_SYSTEM_CODE),
                    init = init
                )
        }
    }
}
