/*
 * Carries two boolean choices, affiliates and otherInstitutions, for a privacy preferences update.
 */
package com.sytarix.mbl.functionality.ux.settings.privacypreferences.data.model

import androidx.annotation.Keep

@Keep
data class PrivacyPreferencesUpdateRequestOuter(
    val affiliates: Boolean,
    val otherInstitutions: Boolean
)
