/*
 * Card-design request made of four non-null private strings, including card organization and fee.
 */
package com.sytarix.mbl.pncpay.dao.client.dto

import androidx.annotation.Keep

@Keep
data class PncpayCardDesignOuterRequest(
    private val cardHolderName: String,
    private val plasticType: String,
    private val cardOrganization: String,
    private val fee: String
)
