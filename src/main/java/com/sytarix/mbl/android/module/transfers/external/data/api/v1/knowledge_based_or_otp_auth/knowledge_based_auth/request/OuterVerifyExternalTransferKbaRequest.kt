/*
 * Wraps a RiskMitigationQueryDetails in an outer request object for knowledge-based verification.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.knowledge_based_auth.request

import androidx.annotation.Keep

/**
 * The default-constructed detail lets this request be built with no arguments.
 */
@Keep
data class OuterVerifyExternalTransferKbaRequest(
    val riskMitigationQueryDetails: RiskMitigationQueryDetails = RiskMitigationQueryDetails()
)
