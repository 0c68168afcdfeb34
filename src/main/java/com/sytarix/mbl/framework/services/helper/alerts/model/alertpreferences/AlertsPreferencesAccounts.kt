/*
 * Describes alert settings for one account, which holds a single Alert, and that Alert holds its
 * list of DeliveryMethod entries.
 */
package com.sytarix.mbl.framework.services.helper.alerts.model.alertpreferences

import androidx.annotation.Keep

@Keep
data class AlertsPreferencesAccounts(
    var accountIdentifier: String?,
    var productType: String?,
    var alerts: Alert,
) {
    /**
     * Every field is mutable and may be null, except deliveryMethods, which is always a list.
     */
    @Keep
    data class Alert(
        var type: String?,
        var name: String?,
        var isSubscribed: Boolean?,
        var amount: String?,
        var frequency: String?,
        var deliveryMethods: List<DeliveryMethod>,
    )

    @Keep
    data class DeliveryMethod(
        var contactIdentifier: String?,
        var type: String?,
        var value: String?,
        var verified: Boolean?,
        var optedDeliveryMethod: Boolean?,
        var addConsentToCcp: Boolean?,
    )
}
