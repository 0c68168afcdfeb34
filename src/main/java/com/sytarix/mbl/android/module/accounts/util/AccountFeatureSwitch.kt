package com.sytarix.mbl.android.module.accounts.util

import java.util.function.Supplier

/**
 * Encapsulation of our feature switches related to Account screens.
 */
interface AccountFeatureSwitch {

    companion object {

        // feature flag values are stored as strings. This denotes what an enabled feature flag
        // would be set as.
        private const val ENABLED_STRING = "ENABLED"

        enum class FeatureName {
            VIRTUAL_WALLET_FREE_BALANCE_OUTER,
            VIRTUAL_WALLET_FREE_BALANCE;

            /**
             * Exact, case-sensitive match on the constant's name; a missing key or any other value
             * counts as disabled.
             */
            fun isEnabled(features: Map<String, String>): Boolean =
                features[name] == ENABLED_STRING
        }

        private var instance: AccountFeatureSwitch? = null

        @JvmStatic
        fun create(features: Supplier<Map<String, String>>): AccountFeatureSwitch =
            instance ?: Impl(features).also {
                instance = it
            }
    }

    /**
     * Checks if the free balance feature is enabled for virtual wallet accounts
     * @param isOuter boolean value indicating whether the account is an outer account
     * @return true if the feature is enabled, false otherwise
     */
    fun isFreeBalanceFeatureEnabled(isOuter: Boolean): Boolean

    /**
     * Implementation of our [AccountFeatureSwitch]
     * @param features A supplier of our feature switches.
     */
    class Impl(private val features: Supplier<Map<String, String>> = Supplier { emptyMap() }) :
        AccountFeatureSwitch {

        override fun isFreeBalanceFeatureEnabled(isOuter: Boolean): Boolean {
            val featureName = when (isOuter) {
                true -> FeatureName.VIRTUAL_WALLET_FREE_BALANCE_OUTER
                else -> FeatureName.VIRTUAL_WALLET_FREE_BALANCE
            }
            // The supplier is read on every check, so flag changes show up without building a new
            // instance.
            return featureName.isEnabled(features.get())
        }
    }
}
