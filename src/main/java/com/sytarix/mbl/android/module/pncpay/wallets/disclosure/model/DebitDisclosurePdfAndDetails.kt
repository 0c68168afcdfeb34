/*
 * Bundles a card id, its optional terms, a PDF file and its name, holding the card only by its id.
 */
package com.sytarix.mbl.android.module.pncpay.wallets.disclosure.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmUserTermDetails
import java.io.File

@Keep
data class DebitDisclosurePdfAndDetails(
    val cardId: String,
    val cardTerms: CardFreeAtmUserTermDetails?,
    val pdfFile: File,
    val fileName: String
)
