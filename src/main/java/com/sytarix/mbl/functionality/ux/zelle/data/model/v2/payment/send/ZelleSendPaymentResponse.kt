/*
 * Holds a send-payment response body: the sealed IBody exposes the confirmation number, message
 * and device cookie token, and Body supplies them from its constructor fields.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model.v2.payment.send

import androidx.annotation.Keep

/**
 * Zelle V2 send payment response.
 * Includes device cookie token
 */
class ZelleSendPaymentResponse private constructor() {

    sealed interface IBody {
        fun confirmationNumber(): String
        fun message(): String
        /**
         * Null when absent; Body defaults it to null, while both strings default to empty.
         */
        fun deviceCookieToken(): Map<String, String>?
    }

    @Keep
    data class Body(
        val confirmationNumber: String = "",
        val message: String = "",
        val deviceCookieToken: Map<String, String>? = null
    ) : IBody {
        override fun confirmationNumber() = confirmationNumber

        override fun message() = message

        override fun deviceCookieToken() = deviceCookieToken
    }
}
