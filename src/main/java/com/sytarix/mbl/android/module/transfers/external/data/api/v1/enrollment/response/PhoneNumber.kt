/*
 * Describes one phone contact in the enrollment reply; each field defaults to an empty string.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response

import androidx.annotation.Keep

@Keep
data class PhoneNumber(
    val contactIdentifier: String = "",
    val phoneNumber: String = "",
    val type: String = "",
    val externalIdentifier: String = ""
)
