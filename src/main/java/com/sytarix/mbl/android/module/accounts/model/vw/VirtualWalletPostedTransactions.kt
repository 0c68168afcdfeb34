/*
 * Maps each string key of dateEvents to one list of posted transaction details, so details sharing
 * a key sit together.
 */
package com.sytarix.mbl.android.module.accounts.model.vw

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAPostedTransactionDetail

@Keep
data class VirtualWalletPostedTransactions(
    val dateEvents: Map<String, List<VWAAPostedTransactionDetail>>
)
