package com.sytarix.mbl.functionality.ux.zelle.data.model.v2.payment.request

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * Private constructor: this class only groups the response types below and is never instantiated.
 */
class ZelleRequestPaymentResponse private constructor() {
    /**
     * Function-style accessors let both the older response model and the newer Body satisfy one
     * type.
     */
    interface LegacyZelleRequestPaymentResponse {
        /** The amount of the payment request as a [BigDecimal] */
        fun amount(): BigDecimal

        /** The confirmation number for the payment request */
        fun confirmationNumber(): String

        /** The name of the recipient */
        fun responderName(): String

        /** The token of the payment request */
        fun token(): String

        companion object {
            @JvmStatic
            fun fromLegacyResponse(legacyResponse: com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRequestPaymentResponse): LegacyZelleRequestPaymentResponse {
                // Each call below reads from legacyResponse when it is made, so the values are
                // never copied into this adapter.
                return object : LegacyZelleRequestPaymentResponse {
                    override fun amount(): BigDecimal = legacyResponse.amount()

                    override fun confirmationNumber(): String = legacyResponse.confirmationNumber()

                    override fun responderName(): String = legacyResponse.responderName()

                    override fun token(): String = legacyResponse.token()
                }
            }
        }
    }

    interface IBody {
        /** The amount of the payment request as a [BigDecimal] */
        val amount: BigDecimal

        /** The confirmation number for the payment request */
        val confirmationNumber: String

        /** The name of the recipient */
        val responderName: String

        /** The token of the payment request */
        val token: String
    }

    /**
     * The response model for a Zelle payment request.
     *
     * @param amount The amount of the payment request as a [BigDecimal]
     * @param confirmationNumber The confirmation number for the payment request
     * @param responderName The name of the recipient
     * @param token The token of the payment request
     */
    @Keep
    data class Body(
        override val confirmationNumber: String,
        override val token: String,
        override val responderName: String,
        override val amount: BigDecimal
    ) : IBody, LegacyZelleRequestPaymentResponse {
        /**
         * On the JVM, amount() does not clash with the property getter getAmount(). So Body can
         * serve as both IBody and the legacy interface.
         */
        override fun amount(): BigDecimal = amount

        /**
         * No conversion happens here: Body already implements the legacy interface, so it returns
         * itself.
         */
        fun asLegacyZelleRequestPaymentResponse(): LegacyZelleRequestPaymentResponse = this

        override fun confirmationNumber(): String = confirmationNumber

        override fun responderName(): String = responderName

        override fun token(): String = token
    }
}
