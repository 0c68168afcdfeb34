/*
 * Request body that carries one card status code, either frozen or unfrozen.
 */
package com.sytarix.mbl.pncpay.dao.client.dto.easylock

import androidx.annotation.Keep

@Keep
data class CardEasyLockRequest(
    val cardStatusCode: CardStatusCode
)
