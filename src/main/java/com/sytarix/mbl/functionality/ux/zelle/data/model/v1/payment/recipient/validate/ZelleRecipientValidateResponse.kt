/*
 * Groups the immutable data classes that make up a recipient validation response. Body holds the
 * name-match scores, the registration flag, the directory reference number, optional pending
 * payments and a Recipient, which in turn holds a ZelleValidatedRecipientToken. Each class
 * implements an interface (IBody, ZellePaymentRecipient, ZelleTokenProfile), so callers can read
 * them through those types.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model.v1.payment.recipient.validate

import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.annotation.Nullable

import com.sytarix.mbl.android.module.models.zelle.ZelleActivity
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.recipient.ZelleValidateRecipientResponse
import com.sytarix.mbl.functionality.ux.zelle.data.model.base.payment.recipient.ZellePaymentRecipient
import com.sytarix.mbl.functionality.ux.zelle.data.model.base.token.ZelleTokenProfile

/**
 * The private constructor stops this outer class from being built, so it serves only as a
 * namespace for the nested types.
 */
class ZelleRecipientValidateResponse private constructor() {

    /**
     * Defaulted parameters come last, so Java callers get overloads that drop rawOuterResponse and
     * then pendingPayments. rawOuterResponse is not in IBody, so it can only be read through Body.
     */
    @Keep
    data class Body @JvmOverloads constructor(
        override val firstNameMatchScore: Int,
        override val lastNameMatchScore: Int,
        override val combinedNameMatchScore: Int,
        override val registered: Boolean,
        override val recipient: Recipient,
        override val directoryReferenceNumber: String,
        override val pendingPayments: List<ZelleActivity>? = null,
        val rawOuterResponse: ZelleValidateRecipientResponse? = null,
    ) : IBody

    interface IBody : NameMatchScores {
        @get:NonNull
        val registered: Boolean

        @get:NonNull
        val recipient: ZellePaymentRecipient

        @get:NonNull
        val directoryReferenceNumber: String

        @get:Nullable
        val pendingPayments: List<ZelleActivity>?
    }

    interface NameMatchScores {
        @get:NonNull
        val combinedNameMatchScore: Int

        @get:NonNull
        val firstNameMatchScore: Int

        @get:NonNull
        val lastNameMatchScore: Int
    }

    /**
     * Required booleans sit among the defaulted strings, so Java overloads omit defaults only from
     * profileStatus backward, and token must always be passed.
     */
    @Keep
    data class Recipient @JvmOverloads constructor(
        override val orgId: String = "",
        override val tchRoutingNumber: String = "",
        override val paymentType: String = "",
        override val optedOut: Boolean,
        override val manualAcceptance: Boolean,
        override val expeditedPayments: Boolean,
        override val stepUpRequired: Boolean,
        override val firstName: String = "",
        override val lastName: String = "",
        override val profileId: String = "",
        override val profileStatus: String = "",
        override val token: ZelleValidatedRecipientToken
    ) : ZellePaymentRecipient

    /**
     * When omitted, verified is false and profileType is "PERSONAL".
     */
    @Keep
    data class ZelleValidatedRecipientToken @JvmOverloads constructor(
        override val tokenType: String,
        override val token: String,
        override val verified: Boolean = false,
        override val profileType: String = "PERSONAL"
    ) : ZelleTokenProfile
}
