/*
 * Request body that pairs one account ID with a list of suppression values.
 */
package com.sytarix.mbl.android.module.displayhideaccounts.model.request

import androidx.annotation.Keep

@Keep
data class AccountPreferenceRequest(val accountId: String, val suppressionValue: List<String>)
