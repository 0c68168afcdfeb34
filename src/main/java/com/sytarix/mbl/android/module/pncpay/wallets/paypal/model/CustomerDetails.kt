/*
 * Wraps a single non-null payerId for the customer in EnrollmentDetails.
 */
package com.sytarix.mbl.android.module.pncpay.wallets.paypal.model

import androidx.annotation.Keep

@Keep
data class CustomerDetails(
    val payerId: String
)
