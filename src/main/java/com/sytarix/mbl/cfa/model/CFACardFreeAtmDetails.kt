/*
 * Builds two derived request objects from the selected card, coordinates and user term detail when
 * an instance is constructed.
 */
package com.sytarix.mbl.cfa.model

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.models.app.cfa.model.AtmAccessCardDetails
import com.sytarix.mbl.android.module.models.app.cfa.model.UserTermDetail

@Keep
data class CFACardFreeAtmDetails(
    val selectedPaymentCard: AtmAccessCardDetails,
    val latitude: String,
    val longitude: String,
    val userTermDetail: UserTermDetail
) {
    /**
     * Computed once at construction. Because it is a body property, it is left out of equals,
     * hashCode and toString, and copy rebuilds it from the new values.
     */
    val generateWithCancelRequest = CardFreeAtmGeneratePasscodeWithCancel(
        selectedPaymentCard = selectedPaymentCard,

        /**
         * Accepts a pair of strings.
         * First string is the latitude.
         * Second string is the longitude.
         */
        location = Pair(latitude, longitude)
    )

    /**
     * Must stay below generateWithCancelRequest because initializers run in order. Only
     * termDetailId is kept from userTermDetail.
     */
    val generateWithCancelRequestTerms = CardFreeAtmGeneratePasscodeWithCancelTerms(
        cardFreeAtmGeneratePasscodeWithCancel = generateWithCancelRequest,
        userTermDetail = userTermDetail.termDetailId
    )
}
