/*
 * Request for editing or cancelling an internal transfer, keyed by confirmation number; amount and
 * dates are nullable and may be left unset.
 */
package com.sytarix.mbl.functionality.ux.transfer.internaltransfer.edit_cancel.data.dto

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * The three trailing identifiers default to null, so callers may omit them.
 */
@Keep
data class InternalTransferEditCancelRequest(
    val confirmationNumber: String,
    val forAllOccurrences: Boolean,
    val transferAmount: BigDecimal?,
    val transferDate: String?,
    val endDate: String?,
    val paymentIdentifier: String? = null,
    val recurringModelIdentifier: String? = null,
    val recurringModelConfirmationNumber: String? = null
)
