/*
 * Carries the user's opt-in choice together with the agreement version it applies to.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model

import androidx.annotation.Keep

@Keep
data class WireTransferAgreementRequest(
    val optIn: Boolean,
    val version: String,
)
