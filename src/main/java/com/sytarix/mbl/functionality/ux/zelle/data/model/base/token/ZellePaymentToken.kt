/*
 * Value form of a token profile that compares by its fields. @Keep keeps it through code
 * shrinking, and @JvmOverloads gives Java callers constructors that omit trailing arguments.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model.base.token

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
data class ZellePaymentToken @JvmOverloads constructor(
    override val tokenType: String = "",
    override val token: String = "",
    override val verified: Boolean = false,
    override val profileType: String = "PERSONAL",
) : ZelleTokenProfile {

    companion object {
        /**
         * Copies any profile into this data class. A null profile type is replaced with PERSONAL.
         */
        @JvmStatic
        fun from(otherToken: ZelleTokenProfile) = ZellePaymentToken(
            tokenType = otherToken.tokenType,
            token = otherToken.token,
            verified = otherToken.verified,
            profileType = otherToken.profileType ?: "PERSONAL",
        )
    }
}
