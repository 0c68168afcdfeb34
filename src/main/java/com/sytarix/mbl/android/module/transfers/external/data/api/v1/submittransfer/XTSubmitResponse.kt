package com.sytarix.mbl.android.module.transfers.external.data.api.v1.submittransfer

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.risk_mitigation.XTRiskMitigation
import java.time.OffsetDateTime

/**
 * The two dates have no defaults, so every construction must pass them, even as null; other fields
 * have defaults.
 */
@Keep
data class XTSubmitResponse(

    /**
     * The current status of the new transaction.
     */
    val status: String? = "",

    /**
     * ID assigned to the transaction.
     */
    val transactionId: String? = "",

    val expectedDeliveryDate: OffsetDateTime?,

    val expectedSendOnDate: OffsetDateTime?,

    val riskMitigationDetail: XTRiskMitigation? = XTRiskMitigation(),
)
