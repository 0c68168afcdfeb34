/*
 * Gson fills accountList and accountType from the JSON keys of the same names.
 */
package com.sytarix.mbl.android.module.accounts.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AccountNickNamesDetails(
        @SerializedName("accountList")
        val accountList: List<NicknameDetails>,
        @SerializedName("accountType")
        val accountType: String
)
