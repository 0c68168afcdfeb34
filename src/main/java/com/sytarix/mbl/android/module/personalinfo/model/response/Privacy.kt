/*
 * Sharing choices for the customer; each defaults to false when omitted.
 */
package com.sytarix.mbl.android.module.personalinfo.model.response

import androidx.annotation.Keep

@Keep
data class Privacy(
    val affiliates: Boolean = false,
    val otherInstitutions: Boolean = false
)
