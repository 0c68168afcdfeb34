/*
 * Enrollment request pairing one accountId with the list of tokens to enroll.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.shared.dto

import androidx.annotation.Keep

@Keep
data class ZelleCustomerEnrollmentRequestModule(
    val accountId: String,
    val tokens: List<ZelleRequestTokenModule>,
)
