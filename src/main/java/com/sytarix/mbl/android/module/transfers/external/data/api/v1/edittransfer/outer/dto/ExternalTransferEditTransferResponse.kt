/*
 * Holds the result of an edit: the expected delivery date and fee as Strings, plus risk mitigation
 * details that may be null.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.edittransfer.outer.dto

import androidx.annotation.Keep

@Keep
data class ExternalTransferEditTransferResponse(
    val requestUniqueIdentifier: String,
    val expectedDeliveryDate: String,
    val transferFee: String,
    val riskMitigationDetailsResponse: RiskMitigationDetailsResponse?,
)
