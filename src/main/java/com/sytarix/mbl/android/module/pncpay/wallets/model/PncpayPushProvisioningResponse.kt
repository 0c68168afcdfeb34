/*
 * Bundles opc, account name, holder name and an optional billing address, all nullable and
 * mutable.
 */
package com.sytarix.mbl.android.module.pncpay.wallets.model

import androidx.annotation.Keep

@Keep
data class PncpayPushProvisioningResponse(
    var opc: String?,
    var accountName: String?,
    var cardHolderName: String?,
    var billingAddress: PncpayPushProvisioningCardAddress?
)
