/*
 * Wraps a mutable list of phone numbers; verifiedPhoneNumbers filters it again on every read.
 */
package com.sytarix.mbl.android.module.models.otp.model.phone

import androidx.annotation.Keep

@Keep
data class PhoneNumbers(
    var phoneNumbers: MutableList<PhoneNumber>,
) {
    val verifiedPhoneNumbers: List<PhoneNumber>
        get() = phoneNumbers.filter { it.isVerified }
}
