/*
 * Address whose fields, zip included, are all nullable text, unlike PostalAddress's numeric zip.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model

import androidx.annotation.Keep

@Keep
data class PostalSecondary(
    val addressLine1: String?,
    val addressLine2: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
)
