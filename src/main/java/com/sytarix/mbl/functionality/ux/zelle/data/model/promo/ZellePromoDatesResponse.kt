/*
 * Response wrapper whose promo offer defaults to an empty ZellePromoDates instance.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model.promo

import androidx.annotation.Keep

@Keep
data class ZellePromoDatesResponse(
    var zellePromoOffer: ZellePromoDates? = ZellePromoDates()
)
