/*
 * Wraps one provisioning-confirmation string in a request model kept from shrinking.
 */
package com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request

import androidx.annotation.Keep

@Keep
data class PncpayConfirmProvisioningRequest(
    val vtsConfirmProvisioningRequest: String
)
