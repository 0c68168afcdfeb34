/*
 * Holds the token type and value used to ask for a one-time passcode.
 */
package com.sytarix.mbl.android.module.otp.model.request

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.otp.model.shared.PasscodeGenerationMethod

@Keep
data class GenerateOtpRequest @JvmOverloads constructor(
    val tokenType: String,
    val tokenValue: String,
    val countryCode: String = "1",
    val method: PasscodeGenerationMethod = PasscodeGenerationMethod.SMS
)
