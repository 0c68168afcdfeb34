/*
 * Carries the result of submitting an external transfer: a payment identifier, expected dates, a
 * BigDecimal fee that defaults to zero, and risk mitigation details built with their own defaults.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.submittransfer.response

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class ExternalTransferSubmitResponse(

        val paymentIdentifier: String = "",
        val expectedDeliveryDate: String? = "",
        val expectedScheduledDate: String? = "",
        val transferFee: BigDecimal = BigDecimal.ZERO,
        val riskMitigationDetails: ExternalTransferRiskMitigationDetails? = ExternalTransferRiskMitigationDetails()
)
