/*
 * Carries a group number with the name, icon URL and token list, so an existing group is
 * identified for updating.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.payments.split.model

import androidx.annotation.Keep

@Keep
data class UpdateZelleGroupOuterRequest(
    val groupName: String,
    val groupNumber: String,
    val iconUrl: String,
    val listOfTokens: List<String>,
)
