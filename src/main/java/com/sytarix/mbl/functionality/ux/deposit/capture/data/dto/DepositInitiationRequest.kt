/*
 * Bundles device details, the check images, the contract identifier and the optional daily and
 * monthly limits into a single payload for starting a deposit.
 */
package com.sytarix.mbl.functionality.ux.deposit.capture.data.dto

import SelvoFen.customtabs.PhoneUtils
import com.sytarix.mbl.android.component.application.ApplicationComponent
import androidx.annotation.Keep
import com.sytarix.mbl.framework.android.PNCApplication
import java.math.BigDecimal
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.JvmOverloads

@Keep
data class DepositInitiationRequest @JvmOverloads constructor(
    val carrier: String = PhoneUtils.getCarrier(PNCApplication.getInstance()),
    val deviceId: String = ApplicationComponent.getInstance().getDeviceInfo().getDeviceId(),
    val ipAddress: String = PhoneUtils.getIp(PNCApplication.getInstance()),
    val locale: String = Locale.getDefault().language,
    val timeZone: String = TimeZone.getDefault().id,
    val userAgent: String = "Android",
    val mdmContractIdentifier: String,
    val backImage: String,
    val frontImage: String,
    val dailyAvailableLimit: BigDecimal?,
    val dailyMaxLimit: BigDecimal?,
    val monthlyAvailableLimit: BigDecimal?,
    val monthlyMaxLimit: BigDecimal?,
)
