/*
 * Holds an account id, an optional masked number and a selection flag.
 */
package com.sytarix.mbl.android.module.appswithaccess.model

import androidx.annotation.Keep

@Keep
data class AppAccessAccountDetails(val accountId: String, val maskedAccountNumber: String?) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var isSelected = false
}
