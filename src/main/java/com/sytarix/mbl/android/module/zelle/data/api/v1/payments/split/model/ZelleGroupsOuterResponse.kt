/*
 * Pairs the reported groupsCount with the list of ZelleOuterGroup entries it describes.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.payments.split.model

import androidx.annotation.Keep

@Keep
data class ZelleGroupsOuterResponse(
    val groupsCount: Int,
    val groups: List<ZelleOuterGroup>,
)
