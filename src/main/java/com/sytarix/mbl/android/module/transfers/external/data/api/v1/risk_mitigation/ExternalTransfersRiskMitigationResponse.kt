/*
 * Carries a list of risk statuses and a KBA answer timeout, defaulting to 120 seconds.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.risk_mitigation

import androidx.annotation.Keep

@Keep
data class ExternalTransfersRiskMitigationResponse(
    val riskStatus: List<RiskStatus> = listOf(),
    val timeOutAnsweringKBAInSeconds: Int? = 120
)
