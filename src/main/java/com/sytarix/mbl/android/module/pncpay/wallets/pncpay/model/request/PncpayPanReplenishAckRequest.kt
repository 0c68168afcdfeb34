/*
 * Wraps one replenishment-confirmation string for the PAN replenish acknowledgement, as a
 * PncpayDto subclass.
 */
package com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayDto

@Keep
data class PncpayPanReplenishAckRequest(
    val vtsReplenishmentConfirmationRequest: String
): PncpayDto()
