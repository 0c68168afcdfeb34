/*
 * Holds one token preference record; unset properties default to empty strings or false, while
 * isBusiness and mdmContractIdentifier also accept null.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.preferences.models

import androidx.annotation.Keep

@Keep
data class ZelleTokenPreferenceResponse(
	val token: String = "",
	val tokenType: String = "",
	val active: Boolean = false,
	val hasPendingPayments: Boolean = false,
	val profileType: String = "",
	val registeredOrgName: String = "",
	val tokenTakeOver: Boolean = false,
	val isEnrolled: Boolean = false,
	val registeredToSelf: Boolean = false,
	val isBusiness: Boolean? = false,
	val mdmContractIdentifier: String? = ""
)
