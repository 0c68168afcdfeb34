/*
 * Promotion date range with mutable, nullable strings that default to empty.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model.promo

import androidx.annotation.Keep

@Keep
data class ZellePromoDates(
    var startDate: String? = "",
    var endDate: String? = ""
)
