/*
 * Holds device authentication values and exposes flowId and pfId through PingFlow, so code that
 * takes a PingFlow can read them.
 */
package com.sytarix.mbl.android.feature.authentication.module.model.request.device

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.auth.model.shared.PingFlow

@Keep
data class DeviceAuthenticationRequest(
    val flowId: String?,
    val pfId: String?,
    val fidoAuthenticationRequestId: String,
    val fidoAuthenticationResponse: String,
    val migrationStatus: String?,
) : PingFlow {

    /**
     * Returns the constructor value unchanged, so it may be null.
     */
    override fun flowId(): String? = flowId

    override fun pfId(): String? = pfId
}
