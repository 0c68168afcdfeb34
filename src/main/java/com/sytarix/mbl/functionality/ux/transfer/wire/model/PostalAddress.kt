/*
 * Address with a numeric, non-null zip and nullable text fields.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model

import androidx.annotation.Keep

@Keep
data class PostalAddress(
    val city: String?,
    val state: String?,
    val zip: Long,
    val addressLine1: String?,
    val addressLine2: String?,
) {
    /**
     * A null part prints as the text null, so a null state gives "Austin, null".
     */
    fun cityAndState() = listOf(city, state).joinToString(", ")
}
