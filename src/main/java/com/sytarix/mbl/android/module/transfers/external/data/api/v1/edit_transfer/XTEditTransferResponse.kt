/*
 * Response to a transfer edit, holding status, hold type, expected dates and optional risk
 * mitigation detail.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.edit_transfer

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.risk_mitigation.XTRiskMitigation
import java.time.OffsetDateTime

@Keep
data class XTEditTransferResponse(
    val status: String = "",
    val holdType: String? = "",
    val expectedDeliveryDate: OffsetDateTime? = OffsetDateTime.now(),
    val expectedSendOnDate: OffsetDateTime? = OffsetDateTime.now(),
    val riskMitigationDetail: XTRiskMitigation? = XTRiskMitigation()
)
