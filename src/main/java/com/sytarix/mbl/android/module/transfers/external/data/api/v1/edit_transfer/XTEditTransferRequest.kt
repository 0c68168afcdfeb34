/*
 * Request for editing a transfer, where every field has a default: nullable strings default to
 * empty rather than null, and amount defaults to zero.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.edit_transfer

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class XTEditTransferRequest(
    val action: String? = "",
    val transactionId: String? = "",
    val amount: BigDecimal = BigDecimal.ZERO,
    val sendOnDate: String? = "",
    val memo: String? = ""
) {
    /**
     * The two action strings this class names, INITIATE and VERIFY.
     */
    companion object {
        const val INITIATE = "INITIATE"
        const val VERIFY = "VERIFY"
    }
}
