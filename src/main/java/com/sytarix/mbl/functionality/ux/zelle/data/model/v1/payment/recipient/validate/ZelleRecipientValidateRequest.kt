/*
 * Defines the data shapes for a recipient validation request. Constant annotations limit the
 * sender type and activity type strings, and small interfaces group the fields into sender,
 * recipient and request-acceptance sets. Entry implements all of them, so one object can serve
 * every role, while RecipientValidationSender carries only sender fields with non-null defaults.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model.v1.payment.recipient.validate

import androidx.annotation.Keep
import androidx.annotation.StringDef

/**
 * The private constructor blocks instances, so the class serves only as a namespace for its nested
 * types.
 */
class ZelleRecipientValidateRequest private constructor() {

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        SenderTypes.PERSONAL,
        SenderTypes.BUSINESS
    )
    annotation class SenderTypes {
        companion object {
            const val PERSONAL = "PERSONAL"
            const val BUSINESS = "BUSINESS"
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        ActivityTypes.PRE_PAYMENT,
        ActivityTypes.PRE_PAYMENT_REQUEST,
        ActivityTypes.PRE_PAYMENT_AFTER_REQUEST
    )
    annotation class ActivityTypes {
        companion object {
            /**
             * These values are lowercase and hyphenated, unlike the uppercase sender types, so
             * callers should use the constants rather than typed literals.
             */
            const val PRE_PAYMENT = "pre-payment"
            const val PRE_PAYMENT_REQUEST = "pre-payment-request"
            const val PRE_PAYMENT_AFTER_REQUEST = "pre-payment-after-request"
        }
    }

    /**
     * Code typed to either the send or the accept interface can take any IFullEntry, such as
     * Entry.
     */
    interface IFullEntry : ISendRequestEntry, IAcceptRequestEntry
    interface ISendRequestEntry : Recipient, Sender {
        val activityType: String?
        val locatedByQRCode: Boolean
        val returnPendingPayments: Boolean
    }

    interface IAcceptRequestEntry {
        val profileId: String?
        val orgId: String?
    }

    interface Sender {
        val senderType: String?
        val senderFirstName: String?
        val senderLastName: String?
        val senderToken: String?
    }

    interface Recipient {
        val recipientToken: String?
        val recipientFirstName: String?
        val recipientLastName: String?
    }

    @Keep
    data class RecipientValidationSender @JvmOverloads constructor(
        override val senderType: String = SenderTypes.PERSONAL,
        override val senderFirstName: String = "",
        override val senderLastName: String = "",
        override val senderToken: String? = ""
    ) : Sender

    /**
     * Every property defaults to null or false, so Entry() with no arguments is valid.
     */
    @Keep
    data class Entry @JvmOverloads constructor(
        override val senderType: String? = null,
        override val senderFirstName: String? = null,
        override val senderLastName: String? = null,
        override val senderToken: String? = null,
        override val recipientToken: String? = null,
        override val recipientFirstName: String? = null,
        override val recipientLastName: String? = null,
        override val activityType: String? = null,
        override val locatedByQRCode: Boolean = false,
        override val returnPendingPayments: Boolean = false,
        override val profileId: String? = null,
        override val orgId: String? = null
    ) : IFullEntry
}
