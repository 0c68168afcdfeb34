/*
 * Request body for an SDK activation update that encodes itself to JSON through one configuration
 * held in the companion object.
 */
package com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.accounts.request

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
@Keep
data class MobileAcceptSdkActivationUpdateRequest(
    val accountId: String? = "",
    val mdmContractIdentifier: String? = "",
    val merchantId: String = "",
    val terminalId: String = "",
    val sdkActivation: String = "",
    val deviceIdentifier: String = "",
) {
    /**
     * Encodes with the serializer generated for this class.
     */
    fun getSerialized(): String = json.encodeToString(serializer(), this)

    companion object {
        /**
         * Configured JSON instance used by [getSerialized].
         */
        private val json =
            Json {
                // A null accountId or mdmContractIdentifier is written as an explicit JSON null
                // rather than dropped.
                explicitNulls = true
                isLenient = true
            }
    }
}
