/*
 * Holds one low-cash-mode account. Its three constructor values are fixed, and its display values
 * are set afterwards.
 */
package com.sytarix.mbl.functionality.model.lowcashmode

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.tile.LcmTileStatusType
import java.math.BigDecimal

@Keep
data class LcmAccount(
    val mdmContractIdentifier: String?,
    val encryptedAccountIdentifier: String?,
    val accountSummaryTileStatus: LcmTileStatusType
) {

    /**
     * These body properties are outside the data class's equals, hashCode, copy and toString, so
     * accounts that differ only here compare equal.
     */
    var accountId: String? = null
    var accountNameToDisplay: String? = null
    var maskedAccountNumber: String? = null
    var balance: BigDecimal? = null

}
