/*
 * Request carrying the single non-null phone number to be checked.
 */
package com.sytarix.mbl.android.module.helpcenter.ucr.data.model

import androidx.annotation.Keep

@Keep
data class ValidatePhoneNumberRequest(
    val phoneNumber: String
)
