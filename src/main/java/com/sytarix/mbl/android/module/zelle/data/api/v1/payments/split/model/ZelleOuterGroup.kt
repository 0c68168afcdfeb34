/*
 * Describes one group by its number, display name and icon URL, as listed in
 * ZelleGroupsOuterResponse.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.payments.split.model

import androidx.annotation.Keep

@Keep
data class ZelleOuterGroup(
    val groupNumber: String,
    val groupName: String,
    val iconUrl: String,
)
