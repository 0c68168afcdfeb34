/*
 * Adds an optional profile type to the token base and converts a profile back into a legacy
 * ZelleRecipientToken. The companion wraps legacy tokens in the other direction.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model.base.token

import com.sytarix.mbl.android.module.models.zelle.ZelleRecipientToken
import kotlin.jvm.JvmStatic

interface ZelleTokenProfile : ZelleTokenBase {
    val profileType: String?

    fun extractZelleRecipientToken(): ZelleRecipientToken =
        // The profile carries no active flag, so the legacy token's is left unset.
        ZelleRecipientToken.create(
            token,
            tokenType,
            null,
            verified,
            profileType,
        )

    /**
     * Returns the raw token unless an implementer overrides it.
     */
    val tokenForDisplay: String get() = token

    companion object {
        @JvmStatic
        fun fromLegacyZelleRecipientToken(
            legacyZelleRecipientToken: ZelleRecipientToken,
        ): ZelleTokenProfile = LegacyZelleTokenProfile(legacyZelleRecipientToken)
    }
}
