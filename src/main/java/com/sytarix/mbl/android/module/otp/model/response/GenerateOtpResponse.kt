/*
 * Holds an OTP generation result: a token, empty by default, and the passcode delivery method, SMS
 * by default.
 */
package com.sytarix.mbl.android.module.otp.model.response

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.otp.model.shared.PasscodeGenerationMethod

@Keep
data class GenerateOtpResponse @JvmOverloads constructor(
    val token: String = "",
    val method: PasscodeGenerationMethod = PasscodeGenerationMethod.SMS
)
