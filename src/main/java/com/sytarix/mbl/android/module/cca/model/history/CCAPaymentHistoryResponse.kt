/*
 * Holds one page of payment history entries with record counts and paging state.
 */
package com.sytarix.mbl.android.module.cca.model.history

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.cca.model.history.CCAPaymentHistoryEntry

/**
 * creditCardPaymentInstructions falls back to an empty list when the constructor call leaves it
 * out.
 */
@Keep
data class CCAPaymentHistoryResponse(
    val totalNumberOfRecords: Int,
    val numberOfRecords: Int,
    val currentPage: Int,
    val hasNextPage: Boolean,
    val creditCardPaymentInstructions: List<CCAPaymentHistoryEntry> = emptyList()
)
