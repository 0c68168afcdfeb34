/*
 * Holds the payee status and identifier returned after adding a recipient.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model

import androidx.annotation.Keep

@Keep
data class AddRecipientResponse(
    val payeeStatus: String,
    val payeeIdentifier: String
)
