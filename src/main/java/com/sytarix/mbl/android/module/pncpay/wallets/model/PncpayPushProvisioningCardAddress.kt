/*
 * Holds a mutable card address whose six text fields may all be null.
 */
package com.sytarix.mbl.android.module.pncpay.wallets.model

import androidx.annotation.Keep

@Keep
data class PncpayPushProvisioningCardAddress(
    var line1: String?,
    var line2: String?,
    var city: String?,
    var state: String?,
    var country: String?,
    var zip: String?
)
