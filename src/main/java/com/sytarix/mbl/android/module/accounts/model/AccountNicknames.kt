/*
 * Gson root object whose accountNickNames key holds a list of AccountNickNamesDetails groups.
 */
package com.sytarix.mbl.android.module.accounts.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AccountNicknames(
        @SerializedName("accountNickNames")
        val accountNickNames: List<AccountNickNamesDetails>
)
