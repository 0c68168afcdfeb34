/*
 * Carries the data for completing a legacy check deposit: check amounts and identifiers, source
 * and destination account and routing numbers, and express-funds eligibility, acceptance and fee.
 * Device context fields default from application singletons, the default locale and the default
 * time zone, so callers usually pass only the deposit fields.
 */
package com.sytarix.mbl.functionality.ux.deposit.submit.data.legacy

import SelvoFen.customtabs.PhoneUtils
import com.sytarix.mbl.android.component.application.ApplicationComponent
import androidx.annotation.Keep
import com.sytarix.mbl.framework.android.PNCApplication
import java.math.BigDecimal
import java.util.Locale
import java.util.TimeZone

@Keep
data class LegacyDepositCompleteRequest @JvmOverloads constructor(
    val acceptedExpressFundsOffer: Boolean,
    val athId: String?,
    val checkAcceptedId: String?,
    val checkAmount: BigDecimal?,
    val checkAthId: String?,
    val checkCourtesyAmount: BigDecimal?,
    val checkNumber: String?,
    val creditId: String?,
    val creditMediaItemId: String?,
    val expressFundsEligible: Boolean,
    val expressFundsFee: BigDecimal?,
    val fromAccountNumber: String?,
    val fromRoutingNumber: String?,
    val toAccountNumber: String?,
    val toRoutingNumber: String?,
    val deviceId: String = ApplicationComponent.getInstance().getDeviceInfo().getDeviceId(),
    val ipAddress: String = PhoneUtils.getIp(PNCApplication.getInstance()),
    val locale: String = Locale.getDefault().language,
    val timeZone: String = TimeZone.getDefault().id,
    val userAgent: String = "Android",
    val carrier: String = PhoneUtils.getCarrier(PNCApplication.getInstance())
)
