/*
 * Pairs a payment card with its CardFreeAtmUserTermDetails, which may be null, so a card can be
 * passed without terms.
 */
package com.sytarix.mbl.android.module.pncpay.wallets.disclosure.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmUserTermDetails
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard

@Keep
data class DebitDisclosureDetails(
    val card: PncpayPaymentCard,
    val cardTerms: CardFreeAtmUserTermDetails?
)
