/*
 * Bundles the target account and front and back images for a deposit with device and environment
 * details, which are filled in by default when the request is built.
 */
package com.sytarix.mbl.functionality.ux.deposit.capture.data.legacy

import SelvoFen.customtabs.PhoneUtils
import SelvoFen.device4.DeviceSession
import androidx.annotation.Keep
import com.sytarix.mbl.framework.android.PNCApplication
import java.util.Locale
import java.util.TimeZone

/**
 * Kotlin evaluates each default on every construction that omits it, so carrier, device id, IP and
 * locale reflect that moment; locale keeps only the language code, such as "en" from en_US.
 */
@Keep
data class LegacyDepositInitiationRequest(
    val toAccountId: String,
    val backImage: String,
    val frontImage: String,
    val carrier: String = PhoneUtils.getCarrier(PNCApplication.getInstance()),
    val deviceId: String = DeviceSession.FACTORY.current().getDeviceId(),
    val ipAddress: String = PhoneUtils.getIp(PNCApplication.getInstance()),
    val locale: String = Locale.getDefault().language,
    val timeZone: String = TimeZone.getDefault().id,
    val userAgent: String = "Android",
)
