/*
 * Pairs customer details with a list of Cards, and neither may be null.
 */
package com.sytarix.mbl.android.module.pncpay.wallets.paypal.model

import androidx.annotation.Keep

@Keep
data class EnrollmentDetails(
    val customerDetails: CustomerDetails,
    val cards: List<Cards>
)
