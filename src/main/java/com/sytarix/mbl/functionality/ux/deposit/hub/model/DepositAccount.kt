/*
 * Holds one deposit account; Gson fills the id from either an "id" or "accountId" key.
 */
package com.sytarix.mbl.functionality.ux.deposit.hub.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DepositAccount @JvmOverloads constructor(
    @SerializedName(value = "id", alternate = ["accountId"])
    val id: String,
    val displayName: String = "",
    val accountBalance: String = "",
    val maskedAccountNumber: String? = "",
    val accountType: String = "DEPOSIT",
    val freeBalance: String? = "",
)
