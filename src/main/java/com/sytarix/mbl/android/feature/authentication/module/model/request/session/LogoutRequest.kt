/*
 * Immutable holder of the two tokens plus force, session and migration fields.
 */
package com.sytarix.mbl.android.feature.authentication.module.model.request.session

import androidx.annotation.Keep
import SelvoFen.mobileaccept.pinpoint.PinpointSessionState

@Keep
data class LogoutRequest @JvmOverloads constructor(
    val mblToken: String,
    val refreshToken: String,
    val forceLogout: Boolean = false,
    val tpcdSessionId: String? = PinpointSessionState.INSTANCE.pinpointSessionId,
    val migrationStatus: String?
)
