/*
 * Holds the outcome of checking a recipient: whether they are registered, their details, and
 * first, last and combined name match scores.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.recipient

import androidx.annotation.Keep

@Keep
data class ZelleValidateRecipientResponse(
    val registered: Boolean,
    val recipient: Recipient,
    val firstNameMatchScore: Int,
    val lastNameMatchScore: Int,
    val combinedNameMatchScore: Int,
    val directoryRefNumber: String = "",
    val zelleRiskScore: String = "",
)
