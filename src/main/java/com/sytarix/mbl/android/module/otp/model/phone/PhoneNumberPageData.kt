/*
 * Holds the phone number, type, country code, passcode and stepped-up-login flag passed as page
 * data. Every field has a default, so an empty instance uses SMS and blank strings.
 */
package com.sytarix.mbl.android.module.otp.model.phone

import SelvoFen.navigation.PageData

import androidx.annotation.Keep

import com.sytarix.mbl.android.module.models.otp.model.shared.PasscodeGenerationMethod

@Keep
data class PhoneNumberPageData @JvmOverloads constructor(
    val number: String = "",
    val type: String = "",
    val isSteppedUpLogin: Boolean = false,
    val countryCode: String = "",
    val method: PasscodeGenerationMethod = PasscodeGenerationMethod.SMS,
    val passCode: String = ""
) : PageData
