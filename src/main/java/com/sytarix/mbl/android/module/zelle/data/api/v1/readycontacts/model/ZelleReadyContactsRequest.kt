/*
 * Request body listing tokens; the empty default plus @JvmOverloads gives Java callers a
 * no-argument constructor.
 */
package com.sytarix.mbl.android.module.zelle.data.api.v1.readycontacts.model

import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.annotation.Size

@Keep
data class ZelleReadyContactsRequest @JvmOverloads constructor(
    @NonNull @Size(min = 0L) val tokens: List<String> = emptyList(),
)
