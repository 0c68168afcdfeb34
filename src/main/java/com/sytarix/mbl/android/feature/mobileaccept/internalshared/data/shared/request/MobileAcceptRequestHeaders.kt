/*
 * Carries account and merchant identifiers and, when invoked, yields them as a two-entry header
 * map.
 */
package com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.shared.request

data class MobileAcceptRequestHeaders(
    val accountId: String = "",
    val merchantId: String = "",
) : MobileAcceptRequestGenerators.GeneratesHeaderMap {
    /**
     * Both keys are present even when their values are blank.
     */
    override operator fun invoke(): Map<String, String> {
        return mapOf(
            "accountId" to accountId,
            "merchantId" to merchantId,
        )
    }
}
