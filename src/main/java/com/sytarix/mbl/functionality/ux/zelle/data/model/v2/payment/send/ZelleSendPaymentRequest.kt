/*
 * Defines the request model for sending a payment: a Body that joins the amount, memo, scam flags
 * and payment ids with the account id, step-up code, device data and a Recipient. Device id and
 * device token cookie default to values read from DeviceSession and AppPreferences each time a
 * Body is built with those arguments left out. Recipient and PaymentRecipientToken are built from
 * the ZellePaymentRecipient and ZelleTokenProfile interfaces through their from() factories.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model.v2.payment.send

import SelvoFen.device4.DeviceSession
import SelvoFen.preferences4.AppPreferences
import SelvoFen.zM.Logger2

import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.annotation.Nullable

import com.sytarix.mbl.functionality.ux.zelle.data.model.base.payment.recipient.ZellePaymentRecipient
import com.sytarix.mbl.functionality.ux.zelle.data.model.base.token.ZelleTokenProfile

import java.util.HashMap

/**
 * The private constructor means the outer class can't be created from outside; it only groups the
 * nested types.
 */
class ZelleSendPaymentRequest private constructor() {

    sealed interface TransactionInfo {
        @get:NonNull
        val amount: String
        @get:NonNull
        val cxcPaymentId: String
        @get:NonNull
        val memo: String
        @get:NonNull
        val overrideDuplicatePayment: Boolean
        @get:Nullable
        val paymentRequestId: String?
        @get:NonNull
        val scamIndicator: Boolean
        @get:NonNull
        val scamType: String
    }

    sealed interface AppDataHelperData {
        @get:NonNull
        val deviceId: String
        @get:Nullable
        val deviceTokenCookie: HashMap<*, *>?
    }

    /**
     * Details joins the sealed transaction and device contracts with the account fields; IBody
     * then adds the recipient, and Body implements IBody.
     */
    interface Details : TransactionInfo, AppDataHelperData {
        @get:NonNull
        val accountId: String
        @get:Nullable
        val stepUpCode: String
    }

    interface IBody : Details {
        @get:NonNull
        val recipient: Recipient
    }

    @Keep
    data class Body @JvmOverloads constructor(
        override val amount: String,
        override val memo: String,
        override val scamType: String,
        override val scamIndicator: Boolean,
        override val cxcPaymentId: String,
        override val paymentRequestId: String? = null,
        override val accountId: String,
        override val stepUpCode: String,
        override val recipient: Recipient,
        override val overrideDuplicatePayment: Boolean = false,
        override val deviceId: String = DeviceSession.FACTORY.current.deviceId,
        override val deviceTokenCookie: HashMap<*, *>? = AppPreferences.getDeviceTokenCookie()
    ) : IBody {
        /**
         * Returns a copy whose recipient carries the given first and last name.
         */
        fun updateRecipientNames(firstName: String, lastName: String): Body {
            // copy() reuses the current deviceId and deviceTokenCookie instead of reading them
            // again, so only the two recipient names change.
            return copy(
                recipient = recipient.copy(firstName = firstName, lastName = lastName)
            ).apply {
                // apply only logs; the copy is returned unchanged.
                Logger2.forTag(Body::class.java.simpleName).log("Returning body with updated recipient names")
            }
        }

        companion object
    }

    /**
     * With no arguments this is an unverified token with empty strings and profileType "PERSONAL".
     */
    @Keep
    data class PaymentRecipientToken @JvmOverloads constructor(
        override val tokenType: String = "",
        override val token: String = "",
        override val verified: Boolean = false,
        override val profileType: String? = "PERSONAL"
    ) : ZelleTokenProfile {
        companion object {
            /**
             * Copies the given token profile into a [PaymentRecipientToken].
             */
            @JvmStatic
            fun from(@NonNull otherToken: ZelleTokenProfile) = PaymentRecipientToken(
                otherToken.tokenType,
                otherToken.token,
                otherToken.verified,
                otherToken.profileType
            )
        }
    }

    @Keep
    data class Recipient(
        override val orgId: String? = "",
        override val tchRoutingNumber: String? = "",
        override val paymentType: String? = "OutOfNetwork",
        override val optedOut: Boolean = false,
        override val manualAcceptance: Boolean = true,
        override val expeditedPayments: Boolean = false,
        override val stepUpRequired: Boolean = true,
        override val firstName: String? = "",
        override val lastName: String? = "",
        override val profileId: String? = "",
        override val profileStatus: String? = "Unknown",
        override val token: PaymentRecipientToken
    ) : ZellePaymentRecipient {

        companion object {
            /**
             * Copies the given recipient, including its token, into a [Recipient].
             */
            @JvmStatic
            fun from(@NonNull otherZelleRecipient: ZellePaymentRecipient) = Recipient(
                otherZelleRecipient.orgId,
                otherZelleRecipient.tchRoutingNumber,
                otherZelleRecipient.paymentType,
                otherZelleRecipient.optedOut,
                otherZelleRecipient.manualAcceptance,
                otherZelleRecipient.expeditedPayments,
                otherZelleRecipient.stepUpRequired,
                otherZelleRecipient.firstName,
                otherZelleRecipient.lastName,
                otherZelleRecipient.profileId,
                otherZelleRecipient.profileStatus,
                PaymentRecipientToken.from(otherZelleRecipient.token)
            )
        }
    }
}
