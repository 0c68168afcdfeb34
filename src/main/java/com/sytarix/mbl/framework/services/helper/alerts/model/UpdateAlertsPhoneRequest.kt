/*
 * Holds old and new primary and secondary phone numbers, all starting as empty strings, and the
 * two selection methods change only the new ones.
 */
package com.sytarix.mbl.framework.services.helper.alerts.model

import androidx.annotation.Keep

@Keep
data class UpdateAlertsPhoneRequest(
    var newPrimaryPhoneNumber: String = "",
    var oldPrimaryPhoneNumber: String = "",
    var newSecondaryPhoneNumber: String = "",
    var oldSecondaryPhoneNumber: String = ""
) {
    companion object {
        private const val NONE_PARAM_FOR_API = "None"
    }

    fun primaryNumberSelected(number: String) {
        // An empty selection is stored as "None", so selecting "" leaves "None", while any
        // non-empty number is stored unchanged.
        newPrimaryPhoneNumber = number.ifEmpty { NONE_PARAM_FOR_API }
    }

    fun secondaryNumberSelected(number: String) {
        newSecondaryPhoneNumber = number.ifEmpty { NONE_PARAM_FOR_API }
    }
}
