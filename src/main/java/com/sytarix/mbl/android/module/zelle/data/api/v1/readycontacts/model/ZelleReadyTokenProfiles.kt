/*
 * One token's profile entry; every field is nullable, so consumers must null-check each.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.readycontacts.model

import androidx.annotation.Keep

@Keep
data class ZelleReadyTokenProfiles(
    val token: String?,
    val photoUrl: String?,
    val type: String?,
)
