/*
 * Two fixed variants supply string resource ids and a Z-badge flag for contact help; by default
 * they differ only in the description text and in whether the badge shows.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model

import androidx.annotation.StringRes
import com.sytarix.ecommerce.mobile.R

sealed class ZelleReadyContactHelpModel {
    @get:StringRes
    abstract val contactInitials: Int
    @get:StringRes
    abstract val contactDescription: Int
    abstract val showOrHideZBadge: Boolean

    /**
     * JvmOverloads lets Java callers omit trailing arguments and still get these defaults.
     */
    data class RegisteredModel @JvmOverloads constructor(
        override val contactInitials: Int = R.string.zelle_contact_initials,
        override val showOrHideZBadge: Boolean = true,
        override val contactDescription: Int = R.string.zelle_ready_contact_description
    ) : ZelleReadyContactHelpModel()

    data class UnRegisteredNodel @JvmOverloads constructor(
        override val contactInitials: Int = R.string.zelle_contact_initials,
        override val showOrHideZBadge: Boolean = false,
        override val contactDescription: Int = R.string.zelle_not_ready_contact_description
    ) : ZelleReadyContactHelpModel()
}
