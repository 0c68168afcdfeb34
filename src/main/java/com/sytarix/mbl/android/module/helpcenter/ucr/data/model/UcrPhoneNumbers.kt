/*
 * Wraps a replaceable list of contact numbers, with a view of only the verified ones.
 */
package com.sytarix.mbl.android.module.helpcenter.ucr.data.model

import com.sytarix.mbl.android.module.models.otp.model.shared.VerificationStatus
import androidx.annotation.Keep

@Keep
data class UcrPhoneNumbers(
    var phoneNumbers: List<UcrContactNumber>
) {
    /**
     * Filtered anew on each read, so it follows reassignments of phoneNumbers; it is empty when
     * none match.
     */
    val verifiedPhoneNumbers: List<UcrContactNumber>
        get() = phoneNumbers.filter { it.status == VerificationStatus.VERIFIED }
}
