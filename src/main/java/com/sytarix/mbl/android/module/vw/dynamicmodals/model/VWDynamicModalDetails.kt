package com.sytarix.mbl.android.module.vw.dynamicmodals.model

import androidx.annotation.Keep

/**
 * Data class holding the details of a VW dynamic modal.
 *
 * @property description The description of the dynamic modal.
 * @property text The text of the dynamic modal.
 */
@Keep
data class VWDynamicModalDetails(
    val description: String?,
    val text: String?,
)
