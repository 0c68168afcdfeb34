/*
 * Carries one token id as a PncpayDto subtype, so it can be passed wherever a PncpayDto is
 * expected.
 */
package com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response

import androidx.annotation.Keep

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayDto

@Keep
data class PncpayEnrollAckResponse(val tokenId: String) : PncpayDto()
