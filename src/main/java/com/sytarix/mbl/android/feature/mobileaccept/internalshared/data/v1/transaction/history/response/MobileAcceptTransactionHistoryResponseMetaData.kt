/*
 * Paging details of a transaction history response; by default it is page 1, size 0, with no
 * further rows.
 */
package com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.history.response

import androidx.annotation.Keep

@Keep
data class MobileAcceptTransactionHistoryResponseMetaData(
    val pageSize: Int = 0,
    val pageNumber: Int = 1,
    val hasMoreRows: Boolean = false,
)
