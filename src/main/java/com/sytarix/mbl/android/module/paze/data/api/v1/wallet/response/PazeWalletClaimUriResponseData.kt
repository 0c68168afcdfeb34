/*
 * Holds a token paired with a wallet claim URI from one response.
 */
package com.sytarix.mbl.android.module.paze.data.api.v1.wallet.response

import androidx.annotation.Keep

@Keep
data class PazeWalletClaimUriResponseData(val token: String, val walletClaimUri: String)
