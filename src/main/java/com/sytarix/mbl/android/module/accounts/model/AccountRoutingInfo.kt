/*
 * Holds an account number with optional routing, domestic routing and SWIFT codes, all of which
 * default to null.
 */
package com.sytarix.mbl.android.module.accounts.model

import androidx.annotation.Keep

@Keep
data class AccountRoutingInfo(
    val accountNumber: String = "",
    val routingNumber: String? = null,
    val domesticRoutingNumber: String? = null,
    val swiftCode: String? = null
)
