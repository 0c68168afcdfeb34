/*
 * Adapts a legacy ZelleRecipientToken to ZelleTokenProfile, reading its values once. A null
 * verified flag becomes false and a null profile type becomes PERSONAL.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model.base.token

import com.sytarix.mbl.android.module.models.zelle.ZelleRecipientToken

internal class LegacyZelleTokenProfile(token: ZelleRecipientToken) : ZelleTokenProfile {

    override val tokenType: String = token.type()
    override val token: String = token.token()
    override val verified = token.verified() ?: false
    override val profileType = token.profileType() ?: "PERSONAL"
}
