/*
 * Models an alert-preferences response: a status plus data with an account identifier and
 * categories, each holding alerts with subscription and push flags, optional frequency and
 * threshold settings, and delivery methods. Every class carries @Keep, so code shrinking keeps its
 * class and field names.
 */
package com.sytarix.mbl.framework.services.helper.alerts.model.alertpreferences

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class AlertsPreferencesSecurity(
    var status: String,
    var data: Data
) {
    @Keep
    data class Data(
        val accountIdentifier: String,
        val categories: List<Category>
    )

    @Keep
    data class  Category(
        val name: String,
        val description: String,
        val alerts: List<Alert>
    )

    /**
     * getAmount is set once from amount when the object is built. Because it is declared in the
     * body, it is left out of equals, hashCode and toString, and copy() computes it again.
     */
    @Keep
    data class Alert(
        val type: String,
        val name: String,
        val description: String,
        val toolTipHeader: String,
        val toolTipMessage: String,
        val isSubscribed: Boolean,
        val isPushEnabled: Boolean,
        val isFrequencyAlert: Boolean,
        val isThresholdAlert: Boolean,
        val amount: String?,
        val frequencies: Map<String, String>?,
        val frequency: String?,
        val frequencyDefault: String?,
        val validation: Validation?,
        val deliveryMethods: List<DeliveryMethod>
    ) {
        /**
         * All three bounds are nullable, so any of them may be missing.
         */
        @Keep
        data class Validation(
            val defaultThreshold: BigDecimal?,
            val maxAmount: BigDecimal?,
            val minAmount: BigDecimal?
        )

        // Amount with "0.0" in place of a missing value
        val getAmount: String = amount ?: "0.0"
    }

    /**
     * deliveryType is worked out again on each read. Phone and mobile variants give the same
     * constant, so "SecondaryPhone" and "SecondaryMobile" both give "SECONDARY_MOBILE". "Other"
     * and "other" both give "OTHER_MOBILE".
     */
    @Keep
    data class DeliveryMethod(
        val contactIdentifier: String,
        val type: String,
        val value: String?,
        val verified: Boolean,
        val defaultDeliveryMethod: Boolean,
        val optedDeliveryMethod: Boolean,
        val consent: Boolean,
        var addConsentToCcp: Boolean,
        val displayOrder: Int?,
    ) {
        // Maps the contact type name to its delivery type constant; unknown types pass through
        val deliveryType: String
            get() = when (type) {
                "PrimaryEmail" -> "PRIMARY_EMAIL"
                "PrimaryPhone" -> "PRIMARY_MOBILE"
                "Push" -> "PUSH"
                "Other" -> "OTHER_MOBILE"
                "PrimaryMobile" -> "PRIMARY_MOBILE"
                "other" -> "OTHER_MOBILE"
                "SecondaryMobile" -> "SECONDARY_MOBILE"
                "SecondaryEmail" -> "SECONDARY_EMAIL"
                "SecondaryPhone" -> "SECONDARY_MOBILE"
                else -> type
            }
    }
}
