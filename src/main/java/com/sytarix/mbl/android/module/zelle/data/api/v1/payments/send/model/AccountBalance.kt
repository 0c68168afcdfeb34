/*
 * Holds an account's balance and free balance amount as exact BigDecimal values, with the
 * free-balance date kept as unparsed text.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class AccountBalance(
    val balance: BigDecimal,
    val freeBalanceAmount: BigDecimal,
    val toFreeBalanceDate: String
)
