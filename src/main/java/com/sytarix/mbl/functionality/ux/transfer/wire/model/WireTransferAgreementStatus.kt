/*
 * Says whether a disclosure should be shown; version and document may each be null.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model

import androidx.annotation.Keep

@Keep
data class WireTransferAgreementStatus(
    val showDisclosure: Boolean,
    val version: String?,
    val disclosureDoc: String?,
)
