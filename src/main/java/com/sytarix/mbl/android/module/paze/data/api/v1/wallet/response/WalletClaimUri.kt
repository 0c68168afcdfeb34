/*
 * Holds a token and a wallet claim path and joins them into one claim URL.
 */
package com.sytarix.mbl.android.module.paze.data.api.v1.wallet.response

import SelvoFen.zM.b
import android.util.Log
import androidx.annotation.Keep

@Keep
data class WalletClaimUri(
    val token: String,
    val walletClaimUri: String
) {
    fun getFullURL(): String {
        // The two parts are joined as they are, token first, with no separator added.
        val fullURL = "$token$walletClaimUri"
        b.q("WalletClaimUri").p(Log.INFO, "Paze Wallet Claim URL created")
        return fullURL
    }
}
