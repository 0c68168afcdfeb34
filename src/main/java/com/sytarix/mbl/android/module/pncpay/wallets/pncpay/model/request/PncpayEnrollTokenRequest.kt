/*
 * Requests token enrollment for a card ID; cardType defaults to null, so callers may omit it.
 */
package com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayDto

@Keep
data class PncpayEnrollTokenRequest(
    val cardId: String,
    val cardType: String? = null
): PncpayDto()
