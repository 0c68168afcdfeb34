/*
 * Carries the fields of an account update request; unset properties default to empty strings or
 * false, and only accountSegment and displayName accept null.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.preferences.models.accounts.request

import androidx.annotation.Keep

@Keep
data class ZellePrefOuterUpdateAccountRequest(
	val mdmContractIdentifier: String = "",
	val accountSegment: String? = "",
	val newAccount: Boolean = false,
	val maskedAccountNumber: String = "",
	val displayName: String? = "",
	val isEnrolled: Boolean = false,
	val isConsumer: Boolean = false,
	val isBusiness: Boolean = false,
)
