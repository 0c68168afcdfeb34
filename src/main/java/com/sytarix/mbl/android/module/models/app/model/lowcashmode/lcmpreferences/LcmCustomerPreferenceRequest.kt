/*
 * Nests a list of preferences, each with its own list of channel usage entries, and stores every
 * value, opt-in and threshold amount included, as a nullable string.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode.lcmpreferences

import androidx.annotation.Keep

@Keep
data class LcmCustomerPreferenceRequest(
    val lcmPreferences: List<LcmPreference>
) {
    @Keep
    data class LcmPreference(
        val preferenceType: String?,
        val optIn: String?,
        val thresholdAmount: String?,
        val mdmContractIdentifier: String?,
        val channelUsagePreferences: List<ChannelUsagePreference>
    ) {
        /**
         * The LcmPreference list resolves to this nested type, not the standalone
         * ChannelUsagePreference: consent is a plain string and there is no contact time window.
         */
        @Keep
        data class ChannelUsagePreference(
            val channelUsage: String?,
            val consentToChannelUsage: String?,
            val contactIdentifier: String?
        )
    }
}
