/*
 * Wraps one token-replenishment request string for the PAN replenish call, as a PncpayDto
 * subclass.
 */
package com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayDto

@Keep
data class PncpayPanReplenishRequest(
    val vtsTokenReplenishmentRequest: String
): PncpayDto()
