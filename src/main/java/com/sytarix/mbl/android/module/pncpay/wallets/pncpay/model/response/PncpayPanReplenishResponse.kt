/*
 * Wraps the token replenishment string in a PncpayDto and exposes it to Java as a plain field.
 */
package com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response

import androidx.annotation.Keep

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayDto

@Keep
data class PncpayPanReplenishResponse(@JvmField val vtsTokenReplenishmentResponse: String) : PncpayDto()
