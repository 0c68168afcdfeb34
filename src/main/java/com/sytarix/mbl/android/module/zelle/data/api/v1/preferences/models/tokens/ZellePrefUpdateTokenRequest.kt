/*
 * Groups a contract identifier, three nullable segment flags, and nullable token objects to
 * activate and deactivate.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.preferences.models.tokens

import androidx.annotation.Keep

/**
 * Both token fields default to empty instances rather than null.
 */
@Keep
data class ZellePrefUpdateTokenRequest(
    val mdmContractIdentifier: String = "",
    val isConsumer: Boolean? = false,
    val isBusiness: Boolean? = false,
    val isWealth: Boolean? = false,
    val activateToken: ActivateToken? = ActivateToken(),
    val deactivateToken: DeactivateToken? = DeactivateToken()
)
