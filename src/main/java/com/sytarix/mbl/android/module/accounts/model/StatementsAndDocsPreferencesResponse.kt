/*
 * Immutable wrapper whose single field is a list of StatementsAndDocsPreferences.
 */
package com.sytarix.mbl.android.module.accounts.model

import androidx.annotation.Keep

@Keep
data class StatementsAndDocsPreferencesResponse(val preferences: List<StatementsAndDocsPreferences>)
