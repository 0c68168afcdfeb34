/*
 * Nested immutable data classes hold a customer's LCM preferences: a nullable list of entries,
 * each with an optional alert, optional contact channels, a subscription flag and a party
 * identifier.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode.lcmpreferences

import androidx.annotation.Keep

@Keep
data class LcmCustomerPreferences(
    val lcmPreferences: List<LcmPreferences>?,
) {
    @Keep
    data class LcmPreferences(
        val mdmContractIdentifier: String?,
        val alert: Alert?,
        val channels: List<Channel>?,
        val subscribed: Boolean,
        val mdmPartyIdentifier: String,
    ) {
        @Keep
        data class Alert(
            val eventType: String?,
            val alertType: String?,
            val thresholdAmount: String?,
        )

        @Keep
        data class Channel(
            val contactIdentifier: String?,
            val contactTypeCode: String?,
            val isSubscribed: Boolean?,
        )
    }
}
