/*
 * Holds one email contact's identifier, address, type and external identifier, each defaulting to
 * an empty string.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response

import androidx.annotation.Keep

@Keep
data class EmailAddress(
    val contactIdentifier: String = "",
    val emailAddress: String = "",
    val type: String = "",
    val externalIdentifier: String = "",
)
