/*
 * Holds one channel usage entry and its consent as a Consent object; the contact identifier and
 * the preferred contact time window are optional and default to null.
 */
package com.sytarix.mbl.android.module.models.app.lowcashmode.preferences

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.Consent

@Keep
data class ChannelUsagePreference(
    val channelUsage: String?,
    val consentToChannelUsage: Consent?,
    val contactIdentifier: String? = null,
    val preferredFromContactTime: String? = null,
    val preferredToContactTime: String? = null
)
