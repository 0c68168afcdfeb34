/*
 * Pairs a token ID with its provision-acknowledge string, typed as a PncpayDto subclass.
 */
package com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayDto

@Keep
data class PncpayEnrollAckRequest(
    val tokenId: String,
    val provisionAcknowledgeRequest: String
): PncpayDto()
