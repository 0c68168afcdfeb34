/*
 * Wraps one string value, and @Keep stops code shrinking from removing the class.
 */
package com.sytarix.mbl.android.module.otp.model.request

import androidx.annotation.Keep

@Keep
data class ValidateOtpRequestOuter(val value: String)
