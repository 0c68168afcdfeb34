/*
 * Carries legacy pilot-membership flags.
 */
package com.sytarix.mbl.android.feature.authentication.module.model.legacy.response

import androidx.annotation.Keep

@Keep
data class AuthPilotStatusResponse @JvmOverloads constructor(
    val isPingPilotUser: Boolean,
    val isDADPilotUser: Boolean = false
) {
    /**
     * Computed on each read: true if either flag is set, so a DAD-only user still counts.
     */
    val isPingPilotAuthUser: Boolean
        get() = isPingPilotUser || isDADPilotUser
}
