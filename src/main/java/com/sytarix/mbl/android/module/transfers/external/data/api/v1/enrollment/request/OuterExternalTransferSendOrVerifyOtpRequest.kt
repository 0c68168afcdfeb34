/*
 * Holds the customer and token identifiers, verification code and ContactType2 token type; each
 * field has a default, and @JvmOverloads gives Java callers shorter constructors, down to none.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.request

import SelvoFen.enrollment2.ContactType2
import androidx.annotation.Keep

@Keep
data class OuterExternalTransferSendOrVerifyOtpRequest @JvmOverloads constructor(
    val customerExternalIdentifier: String = "",
    val tokenIdentifier: String = "",
    val verificationCode: String = "",
    val tokenType: ContactType2 = ContactType2.EMAIL,
)
