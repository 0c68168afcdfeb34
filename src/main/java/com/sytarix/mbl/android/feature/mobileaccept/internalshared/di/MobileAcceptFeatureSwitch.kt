/*
 * Exposes flags for the mobile accept feature, each read from a map of feature name to state
 * string that a supplier provides. Every query calls the supplier again, so changes in the map
 * take effect without rebuilding the switch. A flag is on only when its value equals
 * ENABLED_STRING exactly; a missing key or any other value reads as off. The companion keeps one
 * shared instance.
 */
package com.sytarix.mbl.android.feature.mobileaccept.internalshared.di

import java.util.function.Supplier

interface MobileAcceptFeatureSwitch {

    /**
     * Entry point to MOBILE ACCEPT FEATURE
     */
    val isMobileAcceptEnabled: Boolean

    /**
     * Inverse of [isMobileAcceptEnabled]
     */
    val isMobileAcceptDisabled: Boolean

    /**
     * Option to manual enter card information.
     */
    val isManualEntryEnabled: Boolean

    /**
     * This switch will allow to use V2 transaction history api.
     */
    fun useV2TransactionHistoryApi(): Boolean

    /**
     * This switch will allow to use Cancel transaction api for reverse.
     */
    fun useCancelApiForReverse(): Boolean

    /**
     * This switch will allow to use Cancel transaction api for credit.
     */
    fun useCancelApiForCredit(): Boolean

    /**
     * This switch will allow using in-app provisioning feature
     */
    val isInAppProvisioningEnabled: Boolean

    fun allSwitchStates(): Map<String, String>

    companion object {

        // Singleton creator
        fun create(features: Supplier<Map<String, String>>): MobileAcceptFeatureSwitch {

            // Only the first call's supplier is used; later calls return that same instance and
            // ignore their argument.
            return if (::instance.isInitialized) {
                instance
            } else {
                Impl(features)
                    .also { instance = it }
            }
        }

        private lateinit var instance: MobileAcceptFeatureSwitch

        // Feature names
        internal enum class FeatureName {
            MBL_PAYMENT_ACCEPT,
            MBL_PAYMENT_ACCEPT_MANUAL_CARD_ENTRY,
            MBL_PAYMENT_ACCEPT_TAX,
            MBL_PAYMENT_ACCEPT_TIPS,
            MBL_PAYMENT_ACCEPT_SHARE_RECEIPT,
            MBL_PAYMENT_ACCEPT_SHARE_RECEIPT_EMAIL,
            MBL_PAYMENT_ACCEPT_SHARE_RECEIPT_SMS,
            MBL_PAYMENT_ACCEPT_IN_APP_PROVISIONING,
            MBL_PAYMENT_ACCEPT_REFUND_TXN,
            MBL_PAYMENT_ACCEPT_REVERSE_TXN,
            MBL_PAYMENT_ACCEPT_V2_TXN;

            /**
             * Looks up the enum constant's exact name, so keys and values must match in case; for
             * example, "MBL_PAYMENT_ACCEPT" mapped to "enabled" reads as off.
             */
            fun isEnabled(features: Map<String, String>): Boolean {
                return features[this.name] == ENABLED_STRING
            }
        }

        private const val ENABLED_STRING = "ENABLED"
    }

    /**
     * Implementation for MobileAcceptFeatureSwitch
     */
    data class Impl(

        private val features: Supplier<Map<String, String>> =
            Supplier { mapOf() }
    ) : MobileAcceptFeatureSwitch {

        override val isMobileAcceptEnabled: Boolean
            get() = FeatureName.MBL_PAYMENT_ACCEPT.isEnabled(features.get())

        // Uses the same lookup, so this is true whenever the flag is absent from the map.
        override val isMobileAcceptDisabled: Boolean
            get() = isMobileAcceptEnabled.not()

        override val isManualEntryEnabled: Boolean
            get() = FeatureName.MBL_PAYMENT_ACCEPT_MANUAL_CARD_ENTRY.isEnabled(features.get())

        override fun useV2TransactionHistoryApi(): Boolean =
            FeatureName.MBL_PAYMENT_ACCEPT_V2_TXN.isEnabled(features.get())

        override fun useCancelApiForReverse(): Boolean =
            FeatureName.MBL_PAYMENT_ACCEPT_REVERSE_TXN.isEnabled(features.get())

        // Credit reads the REFUND_TXN entry, while reverse reads REVERSE_TXN.
        override fun useCancelApiForCredit(): Boolean =
            FeatureName.MBL_PAYMENT_ACCEPT_REFUND_TXN.isEnabled(features.get())

        override val isInAppProvisioningEnabled: Boolean
            get() = FeatureName.MBL_PAYMENT_ACCEPT_IN_APP_PROVISIONING.isEnabled(features.get())

        override fun allSwitchStates(): Map<String, String> {
            return buildMap {
                // The supplier is read once here, so every entry comes from one snapshot of the
                // map.
                val actualSwitchStates = features.get()

                // Lists all FeatureName values, including TAX, TIPS and the receipt-sharing names
                // that no property reads. A name absent from the map is reported as "MISSING"
                // instead of being dropped, and map keys outside FeatureName are left out.
                FeatureName.values().forEach {
                    put(
                        it.name,
                        actualSwitchStates[it.name] ?: "MISSING",
                    )
                }
            }
        }
    }
}
