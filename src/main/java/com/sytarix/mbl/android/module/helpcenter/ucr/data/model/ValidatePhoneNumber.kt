/*
 * One flag telling whether a checked phone number was valid.
 */
package com.sytarix.mbl.android.module.helpcenter.ucr.data.model

import androidx.annotation.Keep

@Keep
data class ValidatePhoneNumber(
    val isPhoneNumberValid: Boolean
)
