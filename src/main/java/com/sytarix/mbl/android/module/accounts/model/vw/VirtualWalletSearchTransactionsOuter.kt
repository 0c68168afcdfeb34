/*
 * Holds one VirtualWalletTransaction, which in turn holds the posted transactions map.
 */
package com.sytarix.mbl.android.module.accounts.model.vw

import androidx.annotation.Keep

@Keep
data class VirtualWalletSearchTransactionsOuter(
    val virtualWalletTransactions: VirtualWalletTransaction
)
