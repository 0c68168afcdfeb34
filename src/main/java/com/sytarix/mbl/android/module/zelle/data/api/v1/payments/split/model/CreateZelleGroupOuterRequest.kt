/*
 * Bundles a group name, icon URL and token list; unlike the update request, it carries no group
 * number.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.payments.split.model

import androidx.annotation.Keep

@Keep
data class CreateZelleGroupOuterRequest(
    val groupName: String,
    val iconUrl: String,
    val listOfTokens: List<String>,
)
