/*
 * Holds a deletion's confirmation number and effective date-time, both as non-null strings.
 */
package com.sytarix.mbl.android.module.acls.data.model.external.delete

import androidx.annotation.Keep

@Keep
data class ACLSDeleteExternalAccountResponse(
    val confirmationNumber: String,
    val effectiveDateTime: String
)
