/*
 * Card-design request with holder name, plastic type and an image sequence id that may be null.
 */
package com.sytarix.mbl.pncpay.dao.client.dto

import androidx.annotation.Keep

@Keep
data class PncpayCardDesignRequest(
    private val cardHolderName: String,
    private val plasticType: String,
    private val imgSeqId: Int?
)
