/*
 * Reply to an edit or cancel call, holding a confirmation number that defaults to empty.
 */
package com.sytarix.mbl.functionality.ux.transfer.internaltransfer.edit_cancel.data.dto

import androidx.annotation.Keep

@Keep
data class InternalTransferEditCancelResponse(
    val confirmationNumber: String = ""
)
