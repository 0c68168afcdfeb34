/*
 * Carries an external account's nickname, type and number as navigation page data.
 */
package com.sytarix.mbl.android.module.acls.data.model.navigation

import SelvoFen.navigation.PageData

/**
 * All three fields default to empty strings, so the page can open without values.
 */
data class AddExternalAccountPageData(
        val nickName: String = "",
        val accountType: String = "",
        val accountNumber: String = ""
) : PageData {
}
