/*
 * Holds the result of adding an external account, with verification codes, their descriptions and
 * a confirmation number.
 */
package com.sytarix.mbl.android.module.acls.data.model.external

import androidx.annotation.Keep

/**
 * Every field is non-null, and effectiveDateTime stays a raw string rather than a parsed date.
 */
@Keep
data class ACLSAddExternalAccountResponse(
    val verifiedAccountIndicator: Boolean,
    val customerVerificationCode: String,
    val customerVerificationDescription: String,
    val accountVerificationCode: String,
    val accountVerificationDescription: String,
    val externalAccountRelationshipIdentifier: String,
    val confirmationNumber: String,
    val effectiveDateTime: String
)
