/*
 * Holds the card type and contract identifier for a card enrollment; SerializedName pins the Gson
 * keys to these exact names.
 */
package com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PazeCardEnrollRequest(
    @SerializedName("cardType")
    val cardType: String,
    @SerializedName("mdmContractIdentifier")
    val mdmContractIdentifier: String
)
