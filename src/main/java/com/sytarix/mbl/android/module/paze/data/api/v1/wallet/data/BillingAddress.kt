/*
 * Billing address fields of a card; @Keep stops code shrinking from removing or renaming them.
 */
package com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data

import androidx.annotation.Keep

@Keep
data class BillingAddress(
    val addressLine1: String,
    val city: String,
    val country: String,
    val state: String,
    val zipCode: String
)
