/*
 * Holds user term details and looks them up by position.
 */
package com.sytarix.mbl.android.module.models.app.cfa.model

import androidx.annotation.Keep

@Keep
data class CardFreeAtmUserTermDetails(val userTermDetailsList: List<UserTermDetail>) {
    /**
     * A negative or out-of-range position returns null instead of throwing, so index 2 of a
     * two-item list gives null.
     */
    fun getUserTermDetail(position: Int): UserTermDetail? {
        return userTermDetailsList.getOrNull(position)
    }
}
