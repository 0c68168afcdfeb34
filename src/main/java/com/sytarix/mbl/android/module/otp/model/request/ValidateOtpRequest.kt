/*
 * Holds the token type, token value and the entered otpCode to be checked.
 */
package com.sytarix.mbl.android.module.otp.model.request

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.otp.model.shared.PasscodeGenerationMethod

@Keep
data class ValidateOtpRequest @JvmOverloads constructor(
    val tokenType: String,
    val tokenValue: String,
    val otpCode: String,
    val countryCode: String = "1",
    val method: PasscodeGenerationMethod = PasscodeGenerationMethod.SMS
)
