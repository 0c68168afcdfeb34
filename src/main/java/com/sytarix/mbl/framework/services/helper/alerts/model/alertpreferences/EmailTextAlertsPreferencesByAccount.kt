/*
 * Holds an account's alert preferences as categories of alerts, each alert carrying its own
 * delivery methods. An alert finds its effective frequency and threshold by falling back to
 * defaults when its own values are blank. It also picks out phone delivery methods as
 * AlertsNumberModel items. Each delivery method maps its raw type string to an AlertChannel once,
 * at construction, and the alert's phone filter and consent check both read that derived channel.
 */
package com.sytarix.mbl.framework.services.helper.alerts.model.alertpreferences

import SelvoFen.AlertPhoneNumbers.AlertChannel
import SelvoFen.AlertPhoneNumbers.AlertChannel.OTHER_MOBILE
import SelvoFen.AlertPhoneNumbers.AlertChannel.PRIMARY_EMAIL
import SelvoFen.AlertPhoneNumbers.AlertChannel.PRIMARY_MOBILE
import SelvoFen.AlertPhoneNumbers.AlertChannel.PUSH
import SelvoFen.AlertPhoneNumbers.AlertChannel.SECONDARY_EMAIL
import SelvoFen.AlertPhoneNumbers.AlertChannel.SECONDARY_MOBILE
import SelvoFen.AlertPhoneNumbers.AlertChannel.UNKNOWN
import androidx.annotation.Keep
import com.sytarix.mbl.android.module.alertpreferences.AlertsNumberModel
import java.math.BigDecimal

@Keep
data class EmailTextAlertsPreferencesByAccount(
    var accountId: String? = "",
    val categories: List<Category>? = ArrayList()
) {
    @Keep
    data class Category(
        val alerts: List<Alert>? = ArrayList(),
        val description: String? = "",
        val display: Boolean? = false,
        val name: String? = ""
    ) {
        @Keep
        data class Alert(
            val amount: String? = "",
            var deliveryOptions: List<String>? = ArrayList(),
            val description: String? = "",
            val frequencyDefault: String? = "",
            val frequencies: Map<String, String>? = LinkedHashMap(),
            val frequency: String? = "",
            val label: String? = "",
            val pushEnabled: Boolean? = false,
            val toolTipHeader: String? = "",
            val toolTipMessage: String? = "",
            val type: String? = "",
            val validation: Validation? = Validation(),
            val name: String? = "",
            val isSubscribed: Boolean = false,
            val isPushEnabled: Boolean? = false,
            val isFrequencyAlert: Boolean? = false,
            val isThresholdAlert: Boolean? = false,
            val deliveryMethods: List<DeliveryMethod> = ArrayList()
        ) {
            /**
             * Only an exact "0" counts as zero here, so an amount of "0.00" is kept and returned
             * as it stands by getThresholdAmount.
             */
            val isThresholdZero: Boolean = amount.isNullOrBlank() || amount == "0"

            val isFrequencyNull: Boolean = frequency.isNullOrBlank()

            /**
             * A null or blank frequency, such as "", falls back to frequencyDefault; otherwise
             * frequency is returned unchanged.
             */
            fun getFrequencyValue(): String? {
                return if (isFrequencyNull) {
                    frequencyDefault
                } else {
                    frequency
                }
            }

            fun getThresholdAmount(): String? {
                return if (isThresholdZero) {
                    // A null `validation` or `defaultThreshold` gives a null result.
                    validation?.defaultThreshold?.toString()
                } else {
                    amount
                }
            }

            fun getPrimaryAndSecondaryNumbers(): List<AlertsNumberModel?> {
                // Primary and secondary mobiles are always kept, but an OTHER_MOBILE entry is kept
                // only while its consent is false.
                val phoneNumberList = deliveryMethods.filter { dm ->
                    dm.deliveryType == PRIMARY_MOBILE ||
                        dm.deliveryType == SECONDARY_MOBILE ||
                        (dm.deliveryType == OTHER_MOBILE && !dm.consent)
                }
                // A kept method with a null value maps to a null entry rather than being dropped,
                // so the result has one entry per kept method.
                return phoneNumberList.map { number ->
                    number.value?.let {
                        AlertsNumberModel(
                            it,
                            number.optedDeliveryMethod,
                            number.consent
                        )
                    }
                }
            }

            // True when a delivery method of the given channel has no consent yet.
            fun checkConsent(value: String): Boolean {
                // The value is matched against the enum constant's name, for example
                // "OTHER_MOBILE", not against the raw type string such as "Other".
                var hasConsent = false
                if (deliveryMethods.isNotEmpty()) {
                    deliveryMethods.forEach { number ->
                        if (number.deliveryType.name == value && !number.consent) {
                            hasConsent = true
                        }
                    }
                }
                return hasConsent
            }

            @Keep
            data class Validation(
                val maxAmount: BigDecimal? = BigDecimal.ZERO,
                val minAmount: BigDecimal? = BigDecimal.ZERO,
                val defaultThreshold: BigDecimal? = BigDecimal.ZERO
            )
        }

        /**
         * consent defaults to true, while addConsentToCcp has no default and must always be passed
         * in.
         */
        @Keep
        data class DeliveryMethod(
            var contactIdentifier: String? = "",
            var type: String? = "",
            var value: String? = "",
            var verified: Boolean = false,
            var defaultDeliveryMethod: Boolean = false,
            var optedDeliveryMethod: Boolean = false,
            var consent: Boolean = true,
            var addConsentToCcp: Boolean?
        ) {
            /**
             * Derived once when the object is built, so assigning a new type later leaves
             * deliveryType unchanged.
             */
            val deliveryType: AlertChannel = getType(type)

            /**
             * Depends only on the channel being one of the three mobile kinds; the verified flag
             * is not consulted.
             */
            val isVerifiedPhoneNumber: Boolean = (
                deliveryType == PRIMARY_MOBILE ||
                    deliveryType == SECONDARY_MOBILE ||
                    deliveryType == OTHER_MOBILE
                )

            /**
             * Matching is exact and case-sensitive, and two spellings are accepted for the primary
             * and secondary mobile channels. For example, "PrimaryPhone" gives PRIMARY_MOBILE,
             * while null or "primaryphone" gives UNKNOWN.
             */
            private fun getType(type: String?): AlertChannel = when (type) {
                "Other" -> OTHER_MOBILE
                "PrimaryPhone", "PrimaryMobile" -> PRIMARY_MOBILE
                "SecondaryPhone", "SecondaryMobile" -> SECONDARY_MOBILE
                "SecondaryEmail" -> SECONDARY_EMAIL
                "PrimaryEmail" -> PRIMARY_EMAIL
                "Push" -> PUSH
                else -> UNKNOWN
            }
        }
    }
}
