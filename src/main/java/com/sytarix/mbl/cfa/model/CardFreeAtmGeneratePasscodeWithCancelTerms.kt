/*
 * Nests a passcode-with-cancel request alongside a nullable term detail identifier.
 */
package com.sytarix.mbl.cfa.model

import androidx.annotation.Keep

@Keep
data class CardFreeAtmGeneratePasscodeWithCancelTerms(
    val cardFreeAtmGeneratePasscodeWithCancel: CardFreeAtmGeneratePasscodeWithCancel,
    val userTermDetail: Int?
)
