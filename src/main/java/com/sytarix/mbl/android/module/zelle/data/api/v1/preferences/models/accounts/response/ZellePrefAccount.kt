package com.sytarix.mbl.android.module.zelle.data.api.v1.preferences.models.accounts.response

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.account.AccountModelViewUtil

/**
 * Keep preserves this class and its member names through code shrinking.
 */
@Keep
data class ZellePrefAccount(
    val maskedAccountNumber: String = "",
    val mdmContractIdentifier: String = "",
    val displayName: String? = "",
    val isEnrolled: Boolean = false,
    val isConsumer: Boolean? = false,
    val isBusiness: Boolean? = false,
    val isWealth: Boolean? = false,
) {

    /**
     * Masks the display name using maskedAccountNumber; a null displayName is treated as an
     * empty string.
     */
    val zellePrefDisplayName: String
        get() {
            return AccountModelViewUtil.maskAccountNumber(displayName.orEmpty(), maskedAccountNumber)
        }
}
