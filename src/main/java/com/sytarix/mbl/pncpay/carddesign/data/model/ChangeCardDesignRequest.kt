/*
 * Holds two optional card-design request shapes, both defaulting to null, so callers fill in
 * whichever one applies.
 */
package com.sytarix.mbl.pncpay.carddesign.data.model

import androidx.annotation.Keep
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardDesignOuterRequest
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardDesignRequest

@Keep
data class ChangeCardDesignRequest(
	val legacyRequest: PncpayCardDesignRequest? = null,
	val outerRequest: PncpayCardDesignOuterRequest? = null
)
