package com.sytarix.mbl.android.module.transfers.external.data.api.v1.submittransfer

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class XTSubmitRequest(

    val fromAccountCfiId: String? = "",

    val toAccountCfiId: String? = "",

    /**
     * The amount requested to transfer from one account to the other.
     */
    val amount: BigDecimal? = BigDecimal.ZERO,

    val sendOnDate: String? = "",

    val memo: String? = "",

    val action: String? = "",
) {
    /**
     * SUBMIT holds the string INITIATE, so the constant's name differs from the action value it
     * sends.
     */
    companion object {
        const val SUBMIT = "INITIATE"
        const val VERIFY = "VERIFY"
    }
}
