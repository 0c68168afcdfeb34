/*
 * Holds transfer amount limits as Doubles defaulting to 0.0; only the two per-account
 * remaining-today values may be null.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response

import androidx.annotation.Keep

@Keep
data class Limits (

	val fromAccountRemainingToday: Double? = 0.0,
	val toAccountRemainingToday: Double? = 0.0,
	val remainingToday: Double = 0.0,
	val perTransfer: Double = 0.0,
	val daily: Double = 0.0,
	val monthly: Double = 0.0,
)
